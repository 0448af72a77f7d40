package app.ui.fullscreenalarm;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmActivity;

import app.time.TimeRequest;

import app.viewmodel.LocationViewModelFactory;

/**
 * Each setter overwrites the activity field with whatever is passed, null included.
 */
public abstract class FullScreenAlarmBinder {
    public static void injectAlarmSound(FullScreenAlarmActivity activity, TimeRequest timeRequest) {
        activity.injector = timeRequest;
    }

    public static void injectAlarmPresenter(FullScreenAlarmActivity activity, LocationViewModelFactory presenter) {
        activity.viewModelFactory = presenter;
    }
}
