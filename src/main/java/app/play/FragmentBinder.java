package app.play;

import app.viewmodel.LocationViewModelFactory;

/**
 * Assigns fragment fields directly. Each call overwrites any value set before.
 */
public abstract class FragmentBinder {
    public static void setFragmentState(PlayFragment fragment, LocationViewModelFactory vmFactory) {
        fragment.vmFactory = vmFactory;
    }

    public static void setFragmentListener(PlayFragment fragment, PlayAdapter playAdapter) {
        fragment.playAdapter = playAdapter;
    }
}
