/*
 * Keeps one-time UI flags in AppPreferences and answers whether each prompt should appear now. The
 * tour, tooltip and intro-dialog queries check the flag and mark it in the same call, so calling
 * one just to peek uses up its single showing. The review and battery-optimisation queries only
 * read, and are marked separately through onReviewShown and setBatteryOptimisationCancelled.
 */
package app.repository;

import app.di.AppPreferences;
import app.tasks.TaskManager;

import config.AppConfig;

/**
 * The one-time hints and flags of the screens: the task
 * list's tour, the panel having been opened, the battery-optimisation prompt turned down, the
 * intro dialog and tooltip, and the review prompt.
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

    /**
     * True the first time only: the main screen's intro tooltip; its count of showings is kept.
     */
    public final boolean shouldShowTooltip() {
        // Any stored count above zero means the tooltip was already shown. The first call finds 0,
        // writes 1 and returns true; every later call returns false.
        int shown = appPreferences.getGoBackTooltipCount();
        if (shown > 0) {
            return false;
        }
        appPreferences.setGoBackTooltipCount(shown + 1);
        return true;
    }

    /**
     * True the first time only, like shouldShow: the main screen's intro dialog.
     */
    public final boolean shouldShowIntroDialog() {
        if (appPreferences.hasSeenUpdateDialog()) {
            return false;
        }
        appPreferences.setSeenUpdateDialog(true);
        return true;
    }

    /**
     * The review prompt comes once the app has been started a few times, until it has been shown.
     */
    public final boolean shouldAskForReview() {
        // Example: a launch count of 2 gives false and 3 gives true while the rate dialog is
        // unseen. After onReviewShown it stays false whatever the count.
        return !appPreferences.hasSeenRateDialog() && appPreferences.getLaunchCount() >= REVIEW_AFTER_LAUNCHES;
    }

    public final void onReviewShown() {
        appPreferences.setSeenRateDialog();
    }

    /**
     * The comparison is at-least, so exactly this many launches already qualifies.
     */
    private static final int REVIEW_AFTER_LAUNCHES = 3;

    public final boolean isBatteryOptimisationCancelled() {
        return appPreferences.isBatteryOptimisationCancelled();
    }

    public final void setBatteryOptimisationCancelled() {
        appPreferences.setBatteryOptimisationCancelled();
    }
}
