package app.settings;

import app.viewmodel.ViewModelFactory;

public abstract class FieldBinder {

    /**
     * Replaces any factory already on the field, including with null.
     */
    public static void bind(SettingsTarget dialog,
                            ViewModelFactory vmFactory) {
        dialog.vmFactory = vmFactory;
    }
}
