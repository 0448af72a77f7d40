package app.ui.fullscreenalarm;

import app.viewmodel.LocationViewModelFactory;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;

public abstract class FullScreenAlarmPresenterProvider implements f5.c_2 {
    public static LocationViewModelFactory providePresenter(FullScreenAlarmPresenterFactory presenterFactory, FullScreenAlarmViewModel vm) {
        // The factory's result passes through f5.e_2.e before the cast, and each call creates a
        // new instance.
        return (LocationViewModelFactory) f5.e_2.e(presenterFactory.createPresenter(vm));
    }
}
