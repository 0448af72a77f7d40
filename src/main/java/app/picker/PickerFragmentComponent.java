/*
 * Dagger AndroidInjector with a nested Builder serving as its AndroidInjector.Factory; neither
 * adds members.
 */
package app.picker;

import dagger.android.AndroidInjector;

public interface PickerFragmentComponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
