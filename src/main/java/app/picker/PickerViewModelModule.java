package app.picker;

import addlocation.AddLocationViewModel;
import app.viewmodel.ViewModelFactory;

public final class PickerViewModelModule {
    /**
     * Wraps the given AddLocationViewModel in a new factory on every call, and nothing is cached.
     */
    public final ViewModelFactory provideViewModel(AddLocationViewModel vm) {
        return new ViewModelFactory(vm);
    }
}
