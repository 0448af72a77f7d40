package app.picker;

import I6.Function0;

import J6.Lambda;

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
    public final S_2.c_2 e() {
        return this.owner.v1().l();
    }
}
