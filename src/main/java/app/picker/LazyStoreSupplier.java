package app.picker;

import I6.Function0;

import J6.Lambda;

import androidx.lifecycle.V_2;

/**
 * Reads the store from the owner resolved through the lazy on every call.
 */
public final class LazyStoreSupplier extends Lambda implements Function0 {
    final v6.Lazy owner;

    public LazyStoreSupplier(v6.Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final V_2 e() {
        return C1.p_2.a(owner).s();
    }
}
