package app.repository;

import app.di.AppPreferences;
import app.tasks.TaskManager;

import config.AppConfig;

/**
 * The one-time hints and flags of the screens (callers also name it IntroUseCase): the task
 * list's tour, the panel having been opened, and the battery-optimisation prompt turned down.
 */
public final class RecordingRepository {

    private final AppPreferences appPreferences;
    private final AppConfig appConfig;
    private final TaskManager taskManager;

    public RecordingRepository(AppPreferences appPreferences, AppConfig appConfig, TaskManager taskManager) {
        this.appPreferences = appPreferences;
        this.appConfig = appConfig;
        this.taskManager = taskManager;
    }

    /**
     * True the first time only: the tour counts as seen once it is asked for.
     */
    public final boolean shouldShow() {
        if (appPreferences.hasSeenTaskIntro()) {
            return false;
        }
        appPreferences.setSeenTaskIntro();
        return true;
    }

    public final void onPanelExpanded() {
        appPreferences.setPeekedPanel();
    }

    public final boolean isBatteryOptimisationCancelled() {
        return appPreferences.isBatteryOptimisationCancelled();
    }

    public final void setBatteryOptimisationCancelled() {
        appPreferences.setBatteryOptimisationCancelled();
    }
}
