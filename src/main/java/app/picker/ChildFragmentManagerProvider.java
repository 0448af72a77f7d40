package app.picker;

import f5.Factory;
import f5.Preconditions;
import androidx.fragment.app.FragmentManager;

public abstract class ChildFragmentManagerProvider implements Factory {
    /**
     * Delegates to PickerFragmentProviders and passes the result through Preconditions.e before
     * returning it.
     */
    public static FragmentManager provideChildFragmentManager(RecordFragment fragment) {
        return (FragmentManager) Preconditions.e(PickerFragmentProviders.INSTANCE.provideChildFragmentManager(fragment));
    }
}
