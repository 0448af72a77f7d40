package fp.oblanor.infrastructure.playservice;

import app.di.TaskRepository;

import oblanor.infrastructure.NotificationFactory;
import oblanor.infrastructure.PlayServiceTaskContainer;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;
import oblanor.infrastructure.WakeLockManager;

import app.metadata.MetadataUpdater;

import app.notification.AppNotificationManager;

import scheduling.SchedulerFactory;

import app.tasks.TaskManager;

/**
 * Each method assigns exactly one PlayService field, with no null check or other validation. The
 * field that gets set is the one written in the body, whatever the method name says; for example,
 * injectSessionState sets screenState and injectAudioFocus sets schedulerFactory.
 */
public abstract class PlayServiceInjector {
    public static void injectPlayServiceAnalytics(PlayService playService, PlayServiceAnalytics playServiceAnalytics) {
        playService.analytics = playServiceAnalytics;
    }

    public static void injectNotificationManager(PlayService playService, AppNotificationManager notificationManager) {
        playService.appNotificationManager = notificationManager;
    }

    public static void injectSessionState(PlayService playService, ScreenState screenState) {
        playService.fullScreenIntentDecider = screenState;
    }

    public static void injectMediaSource(PlayService playService, TaskManager taskManager) {
        playService.manageTaskUseCase = taskManager;
    }

    public static void injectPlaybackState(PlayService playService, PlaybackService playbackState) {
        playService.playTaskInteractor = playbackState;
    }

    public static void injectPlayerController(PlayService playService, TaskReminderNotifier taskReminderNotifier) {
        playService.scheduledNotificationUpdater = taskReminderNotifier;
    }

    public static void injectAudioFocus(PlayService playService, SchedulerFactory schedulerFactory) {
        playService.schedulerFactory = schedulerFactory;
    }

    public static void injectTaskRepository(PlayService playService, StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsCointainer) {
        playService.stoppedPlayingTaskIdsContainer = stoppedPlayingTaskIdsCointainer;
    }

    public static void injectPlaybackTimer(PlayService playService, PlayServiceTaskContainer playServiceTaskContainer) {
        playService.taskContainer = playServiceTaskContainer;
    }

    public static void injectNotificationFactory(PlayService playService, NotificationFactory notificationFactory) {
        playService.taskNotificationModelFactory = notificationFactory;
    }

    public static void injectTaskScheduler(PlayService playService, TaskRepository taskRepository) {
        playService.taskRepo = taskRepository;
    }

    public static void injectStateStore(PlayService playService, MetadataUpdater metadataUpdater) {
        playService.trackMetadataUseCase = metadataUpdater;
    }

    public static void injectWakeLockManager(PlayService playService, WakeLockManager wakeLockManager) {
        playService.wakeLockManager = wakeLockManager;
    }
}
