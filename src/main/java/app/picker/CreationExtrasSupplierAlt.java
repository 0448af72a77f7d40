package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Same rule as CreationExtrasSupplier. The supplier is used only when it is present and returns
 * non-null. Otherwise the extras come from owner.requireActivity().
 */
public final class CreationExtrasSupplierAlt extends Lambda implements Function0 {
    final Function0 supplier;

    final Fragment owner;

    public CreationExtrasSupplierAlt(Function0 supplier, Fragment owner) {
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
