package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

/**
 * Same as FactorySupplier: the factory comes from owner.requireActivity(), used for MainViewModel.
 */
public final class FactorySupplierAlt extends Lambda implements Function0 {
    final Fragment owner;

    public FactorySupplierAlt(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
