package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class LazyExtrasSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    final Lazy owner;

    public LazyExtrasSupplier(Function0 supplier, Lazy owner) {
        super(0);
        this.supplier = supplier;
        this.owner = owner;
    }

    /**
     * A non-null explicit supplier result wins. Otherwise extras come from the owner when it is a
     * HasDefaultViewModelProviderFactory.
     */
    @Override
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.supplier;
        CreationExtras extras;
        if (extrasProducer != null) {
            extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Owners that are not HasDefaultViewModelProviderFactory provide no extras of their own.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // Fallback when the owner cannot supply extras.
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
