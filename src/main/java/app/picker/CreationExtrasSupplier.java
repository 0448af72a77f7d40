package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A non-null value from the explicit supplier wins. Otherwise the extras come from owner.v1().
 * RecordFragment passes null, so the fallback is always used.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    final androidx.fragment.app.n_2 owner;

    public CreationExtrasSupplier(Function0 supplier, androidx.fragment.app.n_2 owner) {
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
