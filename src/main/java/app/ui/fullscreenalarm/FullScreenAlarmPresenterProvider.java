package app.ui.fullscreenalarm;

import app.viewmodel.ViewModelFactory;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FullScreenAlarmPresenterProvider implements Factory {
    public static ViewModelFactory provideViewModelFactory(FullScreenAlarmPresenterFactory presenterFactory, FullScreenAlarmViewModel vm) {
        // The factory's result passes through Preconditions.checkNotNullFromProvides before the cast, and each call creates a
        // new instance.
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(presenterFactory.createViewModelFactory(vm));
    }
}
