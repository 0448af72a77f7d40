package fp.oblanor.screen.record;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Reads the factory from fragment.requireActivity() on each call, not once at construction.
 */
public final class FactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
