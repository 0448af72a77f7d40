/*
 * Dagger Android injector type with a builder factory; it declares no members.
 */
package app.timer;

import dagger.android.AndroidInjector;

public interface TaskTimerFragmentSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
