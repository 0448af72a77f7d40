package app.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.viewmodel.LocationViewModelFactory;

public abstract class PickerViewModelProvider implements Factory {
    /**
     * Delegates to the companion, which wraps the LocationsViewModel in a new
     * ViewModelFactory.
     */
    public static LocationViewModelFactory provideViewModel(LocationsViewModel vm) {
        return (LocationViewModelFactory) Preconditions.checkNotNullFromProvides(PickerFragmentProviders.INSTANCE.provideViewModel(vm));
    }
}
