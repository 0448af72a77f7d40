package app.picker;

import addlocation.AddLocationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.viewmodel.LocationViewModelFactory;

public abstract class TimePickerViewModelProvider implements Factory {
    public static LocationViewModelFactory provideViewModel(PickerViewModelModule module, AddLocationViewModel vm) {
        // A new factory is built on each call, and the result passes through
        // Preconditions.checkNotNullFromProvides before the cast.
        return (LocationViewModelFactory) Preconditions.checkNotNullFromProvides(module.provideViewModel(vm));
    }
}
