package app.timer;

import app.viewmodel.ViewModelFactory;

import metadata.MetadataFragment;

public final class TaskTimerFragmentMembersInjector {
    private TaskTimerFragmentMembersInjector() {
    }

    public static void injectViewModelFactory(MetadataFragment instance, ViewModelFactory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
