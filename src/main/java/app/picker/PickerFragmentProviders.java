package app.picker;

import J6.DefaultConstructorMarker;
import ui.FragmentPickerController;
import viewmodel.LocationViewModelFactory;

public abstract class PickerFragmentProviders {
    public static final Companion INSTANCE = new Companion(null);

    /**
     * Holds the static provider methods and is reached through INSTANCE. The constructor that
     * takes DefaultConstructorMarker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final androidx.fragment.app.v_2 provideChildFragmentManager(PickerFragment fragment) {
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

        public final FragmentPickerController provideController(PickerFragment fragment) {
            return new FragmentPickerController(fragment);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
