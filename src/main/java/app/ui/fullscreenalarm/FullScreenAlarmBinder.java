package app.ui.fullscreenalarm;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmActivity;

import dagger.android.DispatchingAndroidInjector;

import app.viewmodel.LocationViewModelFactory;

/**
 * Each setter overwrites the activity field with whatever is passed, null included.
 */
public abstract class FullScreenAlarmBinder {
    public static void injectAlarmSound(FullScreenAlarmActivity activity, DispatchingAndroidInjector<Object> timeRequest) {
        activity.androidInjector = timeRequest;
    }

    public static void injectAlarmPresenter(FullScreenAlarmActivity activity, LocationViewModelFactory presenter) {
        activity.fullScreenAlarmVmFactory = presenter;
    }
}
