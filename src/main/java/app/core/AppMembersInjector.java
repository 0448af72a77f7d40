/*
 * Static setters that write straight into App's fields, one field per setter, with no null checks.
 * They must run after App is constructed and before App reads those fields.
 */
package app.core;

import alarm.AlarmManagerRescheduler;

import app.main.ThemeSettingsObserver;
import app.metadata.MetadataSyncTask;

import common.TickerImpl;

import fp.oblanor.app.App;

import launch.LaunchCountUseCase;

import oblanor.infrastructure.TaskViewModel;

/**
 * Sets App's members; each setter takes the object the graph built for that member.
 */
public final class AppMembersInjector {
    private AppMembersInjector() {
    }

    public static void injectThemeSettingsObserver(App instance, ThemeSettingsObserver themeSettingsObserver) {
        instance.themeSettingsObserver = themeSettingsObserver;
    }

    /** The worker factory WorkManager is configured with. */
    public static void injectAppWorkerFactory(App instance, TaskViewModel appWorkerFactory) {
        // The value is a TaskViewModel instance, stored unchanged.
        instance.appWorkerFactory = appWorkerFactory;
    }

    public static void injectReportInvalidTaskUseCase(App instance, MetadataSyncTask reportInvalidTaskUseCase) {
        // The MetadataSyncTask is stored in App's reportInvalidTaskUseCase field.
        instance.reportInvalidTaskUseCase = reportInvalidTaskUseCase;
    }

    public static void injectAlarmManagerRescheduler(App instance, AlarmManagerRescheduler alarmManagerRescheduler) {
        // App then holds this rescheduler, whose reschedule enqueues AlarmReschedulerWorker.
        instance.alarmManagerRescheduler = alarmManagerRescheduler;
    }

    /** The ticker, observing the process lifecycle. */
    public static void injectTickerImpl(App instance, TickerImpl tickerImpl) {
        instance.tickerImpl = tickerImpl;
    }

    public static void injectLaunchCountUseCase(App instance, LaunchCountUseCase launchCountUseCase) {
        // Stores the given LaunchCountUseCase in App's field of the same name.
        instance.launchCountUseCase = launchCountUseCase;
    }
}
