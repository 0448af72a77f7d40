package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.Fragment;

/**
 * Same as ViewModelStoreSupplier, used for MainViewModel: the store comes from owner.requireActivity().
 */
public final class ViewModelStoreSupplierAlt extends Lambda implements Function0 {
    final Fragment owner;

    public ViewModelStoreSupplierAlt(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {

        return this.owner.requireActivity().getViewModelStore();
    }
}
