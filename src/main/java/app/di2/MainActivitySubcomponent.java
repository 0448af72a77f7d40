/*
 * Builder extends AndroidInjector.Factory and declares no further methods of its own.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
