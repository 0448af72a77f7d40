package app.play;

import app.viewmodel.ViewModelFactory;

/**
 * Assigns fragment fields directly. Each call overwrites any value set before.
 */
public abstract class FragmentBinder {
    public static void setFragmentState(PlayFragment fragment, ViewModelFactory vmFactory) {
        fragment.vmFactory = vmFactory;
    }

    public static void setFragmentListener(PlayFragment fragment, PlayAdapter playAdapter) {
        fragment.playAdapter = playAdapter;
    }
}
