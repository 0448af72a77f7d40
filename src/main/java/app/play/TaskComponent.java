/*
 * Dagger Android injector interface with a nested factory interface; neither declares members of
 * its own.
 */
package app.play;

import dagger.android.AndroidInjector;

public interface TaskComponent extends AndroidInjector {

    interface TaskComponentFactory extends AndroidInjector.Factory {
    }
}
