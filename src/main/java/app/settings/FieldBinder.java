package app.settings;

import location.LocationViewModelFactory;

public abstract class FieldBinder {

    /**
     * Replaces any factory already on the field, including with null.
     */
    public static void bind(SettingsTarget field,
                            LocationViewModelFactory vmFactory) {
        field.vmFactory = vmFactory;
    }
}
