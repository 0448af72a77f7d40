/*
 * Builder: an AndroidInjector.Factory that produces this subcomponent's injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface TaskBroadcastReceiverSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
