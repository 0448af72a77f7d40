package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
    public final V_2 invoke() {

        return this.owner.v1().s();
    }
}
