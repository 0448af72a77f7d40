package app.picker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.FragmentPickerController;
import app.viewmodel.LocationViewModelFactory;

public abstract class PickerFragmentProviders {
    public static final Companion INSTANCE = new Companion(null);

    /**
     * Holds the static provider methods and is reached through INSTANCE. The constructor that
     * takes DefaultConstructorMarker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final androidx.fragment.app.v_2 provideChildFragmentManager(RecordFragment fragment) {
            androidx.fragment.app.v_2 childFragmentManager = fragment.w();
            return childFragmentManager;
        }

        /**
         * Each call builds a new LocationViewModelFactory here, and a new FragmentPickerController
         * below, so nothing is shared between calls.
         */
        public final LocationViewModelFactory provideViewModel(LocationsViewModel vm) {
            return new LocationViewModelFactory(vm);
        }

        public final FragmentPickerController provideController(RecordFragment fragment) {
            return new FragmentPickerController(fragment);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
