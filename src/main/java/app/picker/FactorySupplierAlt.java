package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.S_2;

/**
 * Same as FactorySupplier: the factory comes from owner.v1(), used for AnalyticsViewModel.
 */
public final class FactorySupplierAlt extends Lambda implements Function0 {
    final androidx.fragment.app.n_2 owner;

    public FactorySupplierAlt(androidx.fragment.app.n_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final S_2.c_2 invoke() {
        return this.owner.v1().l();
    }
}
