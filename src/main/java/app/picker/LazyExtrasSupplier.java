package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.W_2;
import kotlin.Lazy;

public final class LazyExtrasSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    final Lazy owner;

    public LazyExtrasSupplier(Function0 supplier, Lazy owner) {
        super(0);
        this.supplier = supplier;
        this.owner = owner;
    }

    /**
     * A non-null explicit supplier result wins. Otherwise extras come from the owner when it is an
     * i_2.
     */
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

        // Owners that are not i_2 provide no extras of their own.
        W_2 storeOwner = C1.p_2.a(this.owner);
        androidx.lifecycle.i_2 factoryOwner;
        if (storeOwner instanceof androidx.lifecycle.i_2) {
            factoryOwner = (androidx.lifecycle.i_2) storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.m();
        } else {
            // Fallback when the owner cannot supply extras.
            extras = J1.a_2.a_3.b;
        }

        return extras;
    }
}
