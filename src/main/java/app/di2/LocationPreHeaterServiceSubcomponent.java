/*
 * The Builder is simply an AndroidInjector.Factory for this subcomponent's injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface LocationPreHeaterServiceSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
