/*
 * Dagger provider that returns the factory from TaskViewModelHelper after
 * checkNotNullFromProvides, which fails if that factory is null.
 */
package app.play;

import app.viewmodel.LocationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelLocator implements Factory {
    public static LocationViewModelFactory provideViewModelFactory(TaskViewModel vm) {
        return (LocationViewModelFactory) Preconditions.checkNotNullFromProvides(TaskViewModelHelper.createViewModelFactory(vm));
    }
}
