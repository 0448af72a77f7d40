/*
 * Builds a new LocationViewModelFactory around the given AddLocationViewModel on each call.
 */
package app.picker;

import addlocation.AddLocationViewModel;
import app.viewmodel.LocationViewModelFactory;

public final class PickerViewModelModule {
    public final LocationViewModelFactory provideViewModel(AddLocationViewModel vm) {
        return new LocationViewModelFactory(vm);
    }
}
