/*
 * Static member-injection helpers that write dependencies straight into a
 * FullScreenAlarmActivity's fields. Each method sets exactly one field with no null check, so a
 * null argument is stored as is.
 */
package app.ui.fullscreenalarm;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmActivity;

import dagger.android.DispatchingAndroidInjector;

import app.viewmodel.LocationViewModelFactory;

public abstract class FullScreenAlarmBinder {
    public static void injectAndroidInjector(FullScreenAlarmActivity activity, DispatchingAndroidInjector<Object> androidInjector) {
        activity.androidInjector = androidInjector;
    }

    public static void injectFullScreenAlarmVmFactory(FullScreenAlarmActivity activity, LocationViewModelFactory fullScreenAlarmVmFactory) {
        activity.fullScreenAlarmVmFactory = fullScreenAlarmVmFactory;
    }
}
