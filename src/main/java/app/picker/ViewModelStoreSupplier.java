package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.V_2;

/**
 * Supplies the store of owner.v1(), not of owner itself, so the ViewModel is shared at that scope.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    final androidx.fragment.app.n_2 owner;

    public ViewModelStoreSupplier(androidx.fragment.app.n_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final V_2 invoke() {

       return this.owner.v1().s();
    }
}
