/*
 * Provider methods live on the companion INSTANCE; the static provide functions in the Dagger
 * factories delegate here and then reject a null result.
 */
package app.picker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.FragmentPickerController;
import app.viewmodel.LocationViewModelFactory;
import androidx.fragment.app.FragmentManager;

public abstract class PickerFragmentProviders {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final FragmentManager provideChildFragmentManager(RecordFragment fragment) {
            return fragment.getChildFragmentManager();
        }

        public final LocationViewModelFactory provideViewModel(LocationsViewModel vm) {
            // Each call builds a new factory around the given view model.
            return new LocationViewModelFactory(vm);
        }

        public final FragmentPickerController provideController(RecordFragment fragment) {
            return new FragmentPickerController(fragment);
        }

        /**
         * Synthetic constructor used to create INSTANCE, with null passed for the marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
