package app.ui.fullscreenalarm;

import app.viewmodel.LocationViewModelFactory;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FullScreenAlarmPresenterProvider implements Factory {
    public static LocationViewModelFactory provideViewModelFactory(FullScreenAlarmPresenterFactory presenterFactory, FullScreenAlarmViewModel vm) {
        // The factory's result passes through Preconditions.checkNotNullFromProvides before the cast, and each call creates a
        // new instance.
        return (LocationViewModelFactory) Preconditions.checkNotNullFromProvides(presenterFactory.createViewModelFactory(vm));
    }
}
