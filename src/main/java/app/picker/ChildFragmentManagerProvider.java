package app.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChildFragmentManagerProvider implements Factory {
    /**
     * Delegates to PickerFragmentProviders and passes the result through Preconditions.e before
     * returning it.
     */
    public static androidx.fragment.app.v_2 provideChildFragmentManager(RecordFragment fragment) {
        return (androidx.fragment.app.v_2) Preconditions.checkNotNullFromProvides(PickerFragmentProviders.INSTANCE.provideChildFragmentManager(fragment));
    }
}
