package app.picker;

import f5.Factory;
import f5.Preconditions;

public abstract class ChildFragmentManagerProvider implements Factory {
    /**
     * Delegates to PickerFragmentProviders and passes the result through Preconditions.e before
     * returning it.
     */
    public static androidx.fragment.app.v_2 provideChildFragmentManager(RecordFragment fragment) {
        return (androidx.fragment.app.v_2) Preconditions.e(PickerFragmentProviders.INSTANCE.provideChildFragmentManager(fragment));
    }
}
