package addlocation;

import app.functional.InvokeFunction1;

import kotlin.jvm.internal.Lambda;

/**
 * Mask 6 clears loading and keeps the title. OK is then enabled only if the title is not blank.
 */
final class SetLoadingFalse extends Lambda implements InvokeFunction1 {

    SetLoadingFalse(AddLocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final AddLocationViewModel.UiState setLoadingFalse(AddLocationViewModel.UiState it) {
        return AddLocationViewModel.updateOkEnabledState(this.viewModel, AddLocationViewModel.UiState.copy$default(it, false, (String) null, false, 6, (Object) null));
    }

    public Object invoke(Object provider) {
        return this.setLoadingFalse((AddLocationViewModel.UiState)provider);
    }


    final AddLocationViewModel viewModel;
}
