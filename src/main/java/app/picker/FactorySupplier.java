package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.S_2;

/**
 * Supplies the factory from owner.v1(), matching the store scope of ViewModelStoreSupplier.
 */
public final class FactorySupplier extends Lambda implements Function0 {
    final androidx.fragment.app.n_2 owner;

    public FactorySupplier(androidx.fragment.app.n_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final S_2.c_2 invoke() {
        return this.owner.v1().l();
    }
}
