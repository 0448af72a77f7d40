package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

/**
 * Supplies the factory from owner.requireActivity(), matching the store scope of ViewModelStoreSupplier.
 */
public final class FactorySupplier extends Lambda implements Function0 {
    final Fragment owner;

    public FactorySupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
