package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, which makes it the store owner for locationsViewModel.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    final Fragment owner;

    public FragmentSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Fragment invoke() {
        return owner;
    }
}
