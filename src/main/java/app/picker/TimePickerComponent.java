package app.picker;

import dagger.android.AndroidInjector;

/**
 * Adds no members to AndroidInjector, and its Builder adds none to AndroidInjector.Factory.
 */
public interface TimePickerComponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
