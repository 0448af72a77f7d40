/*
 * Reducer that ends loading: mask 6 keeps the title and OK, sets isLocationLoading to false, and
 * then updateOkEnabledState recomputes OK. Example: title "Home" yields OK true, while an empty
 * title yields OK false.
 */
package addlocation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SetLoadingFalse extends Lambda implements Function1 {

    SetLoadingFalse(AddLocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final AddLocationViewModel.UiState setLoadingFalse(AddLocationViewModel.UiState state) {
        return AddLocationViewModel.updateOkEnabledState(this.viewModel, AddLocationViewModel.UiState.copy$default(state, false, null, false, 6, null));
    }

    public Object invoke(Object state) {
        return this.setLoadingFalse((AddLocationViewModel.UiState)state);
    }


    final AddLocationViewModel viewModel;
}
