/*
 * Dagger factory for TaskPeriodUpdater. Each get() draws a repository, scheduler, time source and
 * metadata updater from the four providers and builds a fresh updater with them. Whether updaters
 * share those dependencies depends only on how the providers were bound.
 */
package app.scheduling;

import app.di.TaskRepository;
import app.di.TimeProvider;
import app.metadata.MetadataUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

import scheduling.TaskScheduler;

/**
 * Builds a new TaskPeriodUpdater on every get().
 */
public final class TaskManagementProvider implements Factory {

    private final Provider taskRepoProvider;
    private final Provider taskSchedulerProvider;
    private final Provider timeProviderProvider;
    private final Provider metadataUpdaterProvider;

    public TaskManagementProvider(Provider taskRepoProvider, Provider taskSchedulerProvider, Provider timeProviderProvider, Provider metadataUpdaterProvider) {
        this.taskRepoProvider = taskRepoProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.metadataUpdaterProvider = metadataUpdaterProvider;
    }

    /**
     * Equivalent to calling the constructor with the same four providers in the same order.
     */
    public static TaskManagementProvider create(Provider taskRepoProvider, Provider taskSchedulerProvider, Provider timeProviderProvider, Provider metadataUpdaterProvider) {
        return new TaskManagementProvider(taskRepoProvider, taskSchedulerProvider, timeProviderProvider, metadataUpdaterProvider);
    }

    @Override
    public TaskPeriodUpdater get() {
        // Arguments go in the order repository, scheduler, time, metadata. Swapped providers still
        // compile but throw ClassCastException at these casts.
        return new TaskPeriodUpdater((TaskRepository) taskRepoProvider.get(), (TaskScheduler) taskSchedulerProvider.get(), (TimeProvider) timeProviderProvider.get(), (MetadataUpdater) metadataUpdaterProvider.get());
    }
}
