package app.picker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.FragmentPickerController;
import app.viewmodel.ViewModelFactory;
import androidx.fragment.app.FragmentManager;

public abstract class PickerFragmentProviders {
    public static final Companion INSTANCE = new Companion(null);

    /**
     * Holds the static provider methods and is reached through INSTANCE. The constructor that
     * takes DefaultConstructorMarker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final FragmentManager provideChildFragmentManager(RecordFragment fragment) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            return childFragmentManager;
        }

        /**
         * Each call builds a new ViewModelFactory here, and a new FragmentPickerController
         * below, so nothing is shared between calls.
         */
        public final ViewModelFactory provideViewModel(LocationsViewModel vm) {
            return new ViewModelFactory(vm);
        }

        public final FragmentPickerController provideController(RecordFragment fragment) {
            return new FragmentPickerController(fragment);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
