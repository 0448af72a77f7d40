package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.Fragment;

/**
 * Supplies the store of owner.requireActivity(), not of owner itself, so the ViewModel is shared at that scope.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    final Fragment owner;

    public ViewModelStoreSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {

       return this.owner.requireActivity().getViewModelStore();
    }
}
