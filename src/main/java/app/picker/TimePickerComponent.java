package app.picker;

import dagger.android.AndroidInjector;

/**
 * Adds no members to b_2, and its Builder adds none to b_2.a_2.
 */
public interface TimePickerComponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
