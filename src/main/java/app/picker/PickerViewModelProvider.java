package app.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class PickerViewModelProvider implements Factory {
    /**
     * Delegates to the companion, which wraps the LocationsViewModel in a new
     * ViewModelFactory.
     */
    public static ViewModelFactory provideViewModel(LocationsViewModel vm) {
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(PickerFragmentProviders.INSTANCE.provideViewModel(vm));
    }
}
