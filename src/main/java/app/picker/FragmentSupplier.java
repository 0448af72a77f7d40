package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself, which makes it the store owner for mainViewModel.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    final androidx.fragment.app.n_2 owner;

    public FragmentSupplier(androidx.fragment.app.n_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final androidx.fragment.app.n_2 invoke() {
        return owner;
    }
}
