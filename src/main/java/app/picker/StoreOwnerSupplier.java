package app.picker;

import I6.Function0;

import J6.Lambda;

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
    public final W_2 e() {
        return (W_2) supplier.e();
    }
}
