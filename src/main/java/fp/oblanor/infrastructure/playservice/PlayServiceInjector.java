/*
 * Writes PlayService's dependencies straight into its fields, one static method per field, with
 * the target service passed first. No method reads another field, so the calls may come in any
 * order. A field stays unset until its method runs, and calling a method again replaces the
 * earlier value. Several field names differ from the class they receive: for example,
 * fullScreenIntentDecider holds a ScreenState and taskNotificationModelFactory holds a
 * NotificationFactory.
 */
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
 * Each method assigns exactly one PlayService field, the one it is named after, with no null check
 * or other validation.
 */
public abstract class PlayServiceInjector {
    public static void injectAnalytics(PlayService playService, PlayServiceAnalytics playServiceAnalytics) {
        playService.analytics = playServiceAnalytics;
    }

    public static void injectAppNotificationManager(PlayService playService, AppNotificationManager notificationManager) {
        playService.appNotificationManager = notificationManager;
    }

    /**
     * Whatever type the field declares must accept a ScreenState, so changing either type means
     * changing this method too.
     */
    public static void injectFullScreenIntentDecider(PlayService playService, ScreenState screenState) {
        playService.fullScreenIntentDecider = screenState;
    }

    public static void injectManageTaskUseCase(PlayService playService, TaskManager taskManager) {
        playService.manageTaskUseCase = taskManager;
    }

    /**
     * The field stores the PlaybackService reference itself, so PlayService and the caller share
     * one instance.
     */
    public static void injectPlayTaskInteractor(PlayService playService, PlaybackService playbackService) {
        playService.playTaskInteractor = playbackService;
    }

    public static void injectScheduledNotificationUpdater(PlayService playService, TaskReminderNotifier taskReminderNotifier) {
        playService.scheduledNotificationUpdater = taskReminderNotifier;
    }

    public static void injectSchedulerFactory(PlayService playService, SchedulerFactory schedulerFactory) {
        playService.schedulerFactory = schedulerFactory;
    }

    public static void injectStoppedPlayingTaskIdsContainer(PlayService playService, StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer) {
        playService.stoppedPlayingTaskIdsContainer = stoppedPlayingTaskIdsContainer;
    }

    public static void injectTaskContainer(PlayService playService, PlayServiceTaskContainer playServiceTaskContainer) {
        playService.taskContainer = playServiceTaskContainer;
    }

    /**
     * This is the NotificationFactory that builds task notification models with play, stop and
     * cancel actions.
     */
    public static void injectTaskNotificationModelFactory(PlayService playService, NotificationFactory notificationFactory) {
        playService.taskNotificationModelFactory = notificationFactory;
    }

    public static void injectTaskRepo(PlayService playService, TaskRepository taskRepository) {
        playService.taskRepo = taskRepository;
    }

    public static void injectTrackMetadataUseCase(PlayService playService, MetadataUpdater metadataUpdater) {
        playService.trackMetadataUseCase = metadataUpdater;
    }

    /**
     * The same type also serves LocationPreHeaterService, which releases the preheat wake lock
     * through it.
     */
    public static void injectWakeLockManager(PlayService playService, WakeLockManager wakeLockManager) {
        playService.wakeLockManager = wakeLockManager;
    }
}
