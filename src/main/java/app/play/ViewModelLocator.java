package app.play;

import app.viewmodel.LocationViewModelFactory;

import f5.c_2;
import f5.e_2;

public abstract class ViewModelLocator implements c_2 {
    /**
     * Creates a fresh factory per call through TaskViewModelHelper.
     */
    public static LocationViewModelFactory getTaskState(TaskViewModel vm) {
        return (LocationViewModelFactory) e_2.e(TaskViewModelHelper.createState(vm));
    }
}
