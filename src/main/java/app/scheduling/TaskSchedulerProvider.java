/*
 * Dagger factory for TaskScheduler. Each get() pulls one value from each of the six providers and
 * passes them to a new TaskScheduler. The order is alarm scheduler, alarm manager, time source,
 * context, play-service intent factory and task container. The raw Provider fields carry no types,
 * so the casts in get() are the only check that each provider was wired to the right slot.
 */
package app.scheduling;

import android.app.AlarmManager;
import android.content.Context;

import app.di.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory;
import oblanor.infrastructure.PlayServiceTaskContainer;

import scheduling.TaskScheduler;

/**
 * Builds a new TaskScheduler on every get(), with the providers in constructor order.
 */
public final class TaskSchedulerProvider implements Factory {

    private final Provider alarmSchedulerProvider;
    private final Provider alarmManagerProvider;
    private final Provider timeProviderProvider;
    private final Provider contextProvider;
    private final Provider playServiceIntentFactoryProvider;
    private final Provider taskContainerProvider;

    public TaskSchedulerProvider(Provider alarmSchedulerProvider, Provider alarmManagerProvider, Provider timeProviderProvider, Provider contextProvider, Provider playServiceIntentFactoryProvider, Provider taskContainerProvider) {
        this.alarmSchedulerProvider = alarmSchedulerProvider;
        this.alarmManagerProvider = alarmManagerProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.contextProvider = contextProvider;
        this.playServiceIntentFactoryProvider = playServiceIntentFactoryProvider;
        this.taskContainerProvider = taskContainerProvider;
    }

    /**
     * Does exactly what the constructor does, with the same six providers in the same order.
     */
    public static TaskSchedulerProvider create(Provider alarmSchedulerProvider, Provider alarmManagerProvider, Provider timeProviderProvider, Provider contextProvider, Provider playServiceIntentFactoryProvider, Provider taskContainerProvider) {
        return new TaskSchedulerProvider(alarmSchedulerProvider, alarmManagerProvider, timeProviderProvider, contextProvider, playServiceIntentFactoryProvider, taskContainerProvider);
    }

    @Override
    public TaskScheduler get() {
        // A provider bound to the wrong slot shows up only here, as a ClassCastException at the
        // first get(), not at construction.
        return new TaskScheduler((AlarmScheduler) alarmSchedulerProvider.get(), (AlarmManager) alarmManagerProvider.get(), (TimeProvider) timeProviderProvider.get(), (Context) contextProvider.get(), (PlayServiceIntentFactory) playServiceIntentFactoryProvider.get(), (PlayServiceTaskContainer) taskContainerProvider.get());
    }
}
