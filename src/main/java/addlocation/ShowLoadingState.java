/*
 * Reducer that starts loading: mask 6 keeps the title and OK and sets isLocationLoading to true.
 * updateOkEnabledState then sets OK false whatever the title, so OK stays disabled while loading.
 */
package addlocation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ShowLoadingState extends Lambda implements Function1 {
    ShowLoadingState(AddLocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final AddLocationViewModel.UiState setLoadingTrue(AddLocationViewModel.UiState state) {
        return AddLocationViewModel.updateOkEnabledState(this.viewModel, AddLocationViewModel.UiState.copy$default(state, true, null, false, 6, null));
    }

    public Object invoke(Object state) {
        return this.setLoadingTrue((AddLocationViewModel.UiState)state);
    }


    final AddLocationViewModel viewModel;
}
