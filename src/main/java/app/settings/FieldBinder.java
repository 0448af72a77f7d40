/*
 * Injects a view-model factory into a settings target by assigning its field directly.
 */
package app.settings;

import app.viewmodel.LocationViewModelFactory;

public abstract class FieldBinder {

    public static void bind(SettingsTarget dialog,
                            LocationViewModelFactory vmFactory) {
        dialog.vmFactory = vmFactory;
    }
}
