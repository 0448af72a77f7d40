package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Same rule as CreationExtrasSupplier. The supplier is used only when it is present and returns
 * non-null. Otherwise the extras come from owner.v1().
 */
public final class CreationExtrasSupplierAlt extends Lambda implements Function0 {
    final Function0 supplier;

    final androidx.fragment.app.n_2 owner;

    public CreationExtrasSupplierAlt(Function0 supplier, androidx.fragment.app.n_2 owner) {
        super(0);
        this.supplier = supplier;
        this.owner = owner;
    }

    @Override
    public final J1.a_2 invoke() {
        Function0 extrasProducer = this.supplier;
        J1.a_2 extras;
        if (extrasProducer != null) {
            extras = (J1.a_2) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.owner.v1().m();
        return extras;
    }
}
