/*
 * Nested Builder: an AndroidInjector.Factory that builds this subcomponent's injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface PlayServiceSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
