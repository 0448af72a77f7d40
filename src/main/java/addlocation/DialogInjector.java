package addlocation;

import app.viewmodel.ViewModelFactory;

public abstract class DialogInjector {
    /**
     * Sets the field directly; this must happen before the dialog first reads its view model.
     */
    public static void setViewModelFactory(AddLocationDialog dialog, ViewModelFactory factory) {
        dialog.viewModelFactory = factory;
    }
}
