/*
 * Its Builder is an AndroidInjector.Factory that creates this subcomponent's injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface BootCompletedReceiverSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
