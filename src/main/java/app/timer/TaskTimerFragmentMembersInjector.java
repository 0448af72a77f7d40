/*
 * Static setter that places a LocationViewModelFactory into a MetadataFragment's vmFactory field,
 * assigning it as given.
 */
package app.timer;

import app.viewmodel.LocationViewModelFactory;

import metadata.MetadataFragment;

public final class TaskTimerFragmentMembersInjector {
    private TaskTimerFragmentMembersInjector() {
    }

    public static void injectViewModelFactory(MetadataFragment instance, LocationViewModelFactory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
