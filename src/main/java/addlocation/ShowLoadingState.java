package addlocation;

import app.functional.InvokeFunction1;

import kotlin.jvm.internal.Lambda;

/**
 * Mask 6 sets loading true and keeps the title. The recompute then forces OK off while loading
 * lasts.
 */
final class ShowLoadingState extends Lambda implements InvokeFunction1 {
    ShowLoadingState(AddLocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final AddLocationViewModel.UiState setLoadingTrue(AddLocationViewModel.UiState it) {
        return AddLocationViewModel.updateOkEnabledState(this.viewModel, AddLocationViewModel.UiState.copy$default(it, true, (String) null, false, 6, (Object) null));
    }

    public Object invoke(Object provider) {
        return this.setLoadingTrue((AddLocationViewModel.UiState)provider);
    }


    final AddLocationViewModel viewModel;
}
