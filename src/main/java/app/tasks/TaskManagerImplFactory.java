/*
 * Dagger factory for TaskManagerImpl: it holds one Provider per constructor dependency, and get
 * pulls a value from each of the seven and builds a new manager on every call. create wraps
 * providers in a factory; newInstance builds a manager straight from ready dependencies.
 */
package app.tasks;

import app.di.TaskRepository;
import app.di.TimeProvider;

import app.metadata.MetadataUpdater;

import app.scheduling.TaskPeriodUpdater;
import scheduling.TaskScheduler;

import dagger.internal.Factory;

import oblanor.infrastructure.PlaybackRepository;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;

import javax.inject.Provider;

public final class TaskManagerImplFactory implements Factory {

    private final Provider taskRepoProvider;
    private final Provider taskSchedulerProvider;
    private final Provider timeProviderProvider;
    private final Provider trackMetadataUseCaseProvider;
    private final Provider cachingPlayerProvider;
    private final Provider taskPeriodUpdaterProvider;
    private final Provider stoppedPlayingTaskIdsContainerProvider;

    /**
     * Providers are stored as given and are only read inside get, so no dependency is created when
     * the factory is built.
     */
    public TaskManagerImplFactory(Provider taskRepoProvider, Provider taskSchedulerProvider, Provider timeProviderProvider, Provider trackMetadataUseCaseProvider, Provider cachingPlayerProvider, Provider taskPeriodUpdaterProvider, Provider stoppedPlayingTaskIdsContainerProvider) {
        this.taskRepoProvider = taskRepoProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.trackMetadataUseCaseProvider = trackMetadataUseCaseProvider;
        this.cachingPlayerProvider = cachingPlayerProvider;
        this.taskPeriodUpdaterProvider = taskPeriodUpdaterProvider;
        this.stoppedPlayingTaskIdsContainerProvider = stoppedPlayingTaskIdsContainerProvider;
    }

    public static TaskManagerImplFactory create(Provider taskRepoProvider, Provider taskSchedulerProvider, Provider timeProviderProvider, Provider trackMetadataUseCaseProvider, Provider cachingPlayerProvider, Provider taskPeriodUpdaterProvider, Provider stoppedPlayingTaskIdsContainerProvider) {
        return new TaskManagerImplFactory(taskRepoProvider, taskSchedulerProvider, timeProviderProvider, trackMetadataUseCaseProvider, cachingPlayerProvider, taskPeriodUpdaterProvider, stoppedPlayingTaskIdsContainerProvider);
    }

    /**
     * Arguments keep the constructor's order. Since the constructor checks every one for null, a
     * missing dependency fails here.
     */
    public static TaskManagerImpl newInstance(TaskRepository taskRepository, TaskScheduler taskScheduler, TimeProvider timeProvider, MetadataUpdater trackMetadataUseCase, PlaybackRepository cachingPlayer, TaskPeriodUpdater taskPeriodUpdater, StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer) {
        return new TaskManagerImpl(taskRepository, taskScheduler, timeProvider, trackMetadataUseCase, cachingPlayer, taskPeriodUpdater, stoppedPlayingTaskIdsContainer);
    }

    @Override
    public TaskManagerImpl get() {
        // Each provider must yield the type it is cast to, or this line throws ClassCastException
        // before any manager is built.
        return newInstance((TaskRepository) taskRepoProvider.get(), (TaskScheduler) taskSchedulerProvider.get(), (TimeProvider) timeProviderProvider.get(), (MetadataUpdater) trackMetadataUseCaseProvider.get(), (PlaybackRepository) cachingPlayerProvider.get(), (TaskPeriodUpdater) taskPeriodUpdaterProvider.get(), (StoppedPlayingTaskIdsContainer) stoppedPlayingTaskIdsContainerProvider.get());
    }

}
