package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.W_2;

/**
 * Casts the supplier's result to W_2. Any other type fails with ClassCastException.
 */
public final class StoreOwnerSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    public StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final W_2 invoke() {
        return (W_2) supplier.invoke();
    }
}
