package app.picker;

import f5.Factory;
import f5.Preconditions;
import app.viewmodel.LocationViewModelFactory;

public abstract class PickerViewModelProvider implements Factory {
    /**
     * Delegates to the companion, which wraps the LocationsViewModel in a new
     * LocationViewModelFactory.
     */
    public static LocationViewModelFactory provideViewModel(LocationsViewModel vm) {
        return (LocationViewModelFactory) Preconditions.e(PickerFragmentProviders.INSTANCE.provideViewModel(vm));
    }
}
