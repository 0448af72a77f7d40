/*
 * Wraps a view model in a new LocationViewModelFactory on every call; a null view model makes
 * checkNotNullParameter throw before anything is built.
 */
package app.ui.fullscreenalarm;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.LocationViewModelFactory;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;

public final class FullScreenAlarmPresenterFactory {
    public final LocationViewModelFactory createViewModelFactory(FullScreenAlarmViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        return new LocationViewModelFactory(vm);
    }
}
