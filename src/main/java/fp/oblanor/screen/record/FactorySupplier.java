package fp.oblanor.screen.record;

import I6.InvokeFunction0;

import J6.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Reads the factory from fragment.v1() on each call, not once at construction.
 */
public final class FactorySupplier extends Lambda implements InvokeFunction0 {
    final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return fragment.v1().l();
    }

    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
