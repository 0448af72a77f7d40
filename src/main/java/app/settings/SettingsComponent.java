/*
 * Declares a Dagger Android injector interface with a nested factory-style builder interface.
 */
package app.settings;

import dagger.android.AndroidInjector;

public interface SettingsComponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
