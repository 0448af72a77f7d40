package app.picker;

import addlocation.AddLocationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class TimePickerViewModelProvider implements Factory {
    public static ViewModelFactory provideViewModel(PickerViewModelModule module, AddLocationViewModel vm) {
        // A new factory is built on each call, and the result passes through Preconditions.e
        // before the cast.
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(module.provideViewModel(vm));
    }
}
