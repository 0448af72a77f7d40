/*
 * The nested Builder adds nothing beyond AndroidInjector.Factory's own creation method.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface FullScreenAlarmActivitySubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
