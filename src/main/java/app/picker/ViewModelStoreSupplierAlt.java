package app.picker;

import I6.Function0;

import J6.Lambda;

import androidx.lifecycle.V_2;

/**
 * Same as ViewModelStoreSupplier, used for AnalyticsViewModel: the store comes from owner.v1().
 */
public final class ViewModelStoreSupplierAlt extends Lambda implements Function0 {
    final androidx.fragment.app.n_2 owner;

    public ViewModelStoreSupplierAlt(androidx.fragment.app.n_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final V_2 e() {

        return this.owner.v1().s();
    }
}
