package app.ui.fullscreenalarm;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ViewModelFactory;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;

public final class FullScreenAlarmPresenterFactory {
    /**
     * Builds a new ViewModelFactory on every call and caches nothing.
     */
    public final ViewModelFactory createViewModelFactory(FullScreenAlarmViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        return new ViewModelFactory(vm);
    }
}
