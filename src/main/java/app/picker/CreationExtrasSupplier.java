package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A non-null value from the explicit supplier wins. Otherwise the extras come from owner.requireActivity().
 * RecordFragment passes null, so the fallback is always used.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    final Fragment owner;

    public CreationExtrasSupplier(Function0 supplier, Fragment owner) {
        super(0);
        this.supplier = supplier;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.supplier;
        CreationExtras extras;
        if (extrasProducer != null) {
            extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
