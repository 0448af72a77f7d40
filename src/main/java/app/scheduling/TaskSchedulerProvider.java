package app.scheduling;

import android.app.AlarmManager;

import app.di.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import scheduling.TaskScheduler;

/**
 * Builds a new TaskScheduler on every get(), with the providers in constructor order.
 */
public final class TaskSchedulerProvider implements Factory {

    private final Provider alarmSchedulerProvider;
    private final Provider alarmManagerProvider;
    private final Provider timeProviderProvider;

    public TaskSchedulerProvider(Provider alarmSchedulerProvider, Provider alarmManagerProvider, Provider timeProviderProvider) {
        this.alarmSchedulerProvider = alarmSchedulerProvider;
        this.alarmManagerProvider = alarmManagerProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    public static TaskSchedulerProvider create(Provider alarmSchedulerProvider, Provider alarmManagerProvider, Provider timeProviderProvider) {
        return new TaskSchedulerProvider(alarmSchedulerProvider, alarmManagerProvider, timeProviderProvider);
    }

    @Override
    public TaskScheduler get() {
        return new TaskScheduler((AlarmScheduler) alarmSchedulerProvider.get(), (AlarmManager) alarmManagerProvider.get(), (TimeProvider) timeProviderProvider.get());
    }
}
