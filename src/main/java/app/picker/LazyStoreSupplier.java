package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.V_2;
import kotlin.Lazy;

/**
 * Reads the store from the owner resolved through the lazy on every call.
 */
public final class LazyStoreSupplier extends Lambda implements Function0 {
    final Lazy owner;

    public LazyStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final V_2 invoke() {
        return C1.p_2.a(owner).s();
    }
}
