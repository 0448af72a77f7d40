package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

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
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
