/*
 * Static setters that write a view-model factory and a play adapter straight into a PlayFragment's
 * fields, replacing any earlier value.
 */
package app.play;

import app.viewmodel.LocationViewModelFactory;

public abstract class FragmentBinder {
    public static void injectVmFactory(PlayFragment fragment, LocationViewModelFactory vmFactory) {
        fragment.vmFactory = vmFactory;
    }

    public static void injectPlayAdapter(PlayFragment fragment, PlayAdapter playAdapter) {
        fragment.playAdapter = playAdapter;
    }
}
