package app.ui.fullscreenalarm;

import J6.q_2;

import app.viewmodel.LocationViewModelFactory;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;

public final class FullScreenAlarmPresenterFactory {
    /**
     * Builds a new LocationViewModelFactory on every call and caches nothing.
     */
    public final LocationViewModelFactory createPresenter(FullScreenAlarmViewModel vm) {
        q_2.f(vm, "vm");
        return new LocationViewModelFactory(vm);
    }
}
