package app.play;

import app.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelLocator implements Factory {
    /**
     * Creates a fresh factory per call through TaskViewModelHelper.
     */
    public static ViewModelFactory getTaskState(TaskViewModel vm) {
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(TaskViewModelHelper.createState(vm));
    }
}
