package app.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.fragment.app.FragmentManager;

public abstract class ChildFragmentManagerProvider implements Factory {
    /**
     * Delegates to PickerFragmentProviders and passes the result through
     * Preconditions.checkNotNullFromProvides before returning it.
     */
    public static FragmentManager provideChildFragmentManager(RecordFragment fragment) {
        return (FragmentManager) Preconditions.checkNotNullFromProvides(PickerFragmentProviders.INSTANCE.provideChildFragmentManager(fragment));
    }
}
