package app.play;

import oblanor.infrastructure.AnalyticsLogger;

/**
 * Sends task screen events. Every event uses "pvm" as its second argument. The trailing 4 leaves
 * the third parameter at its default.
 */
public final class TaskAnalytics {
    private final AnalyticsLogger analytics;

    public TaskAnalytics(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    /**
     * Renaming any of these event strings logs under a different event name.
     */
    public void logCancelTask() {
        AnalyticsLogger analyticsLogger = this.analytics;
        AnalyticsLogger.logEvent$default(analyticsLogger, "cancel_task", "pvm", null, 4, null);
    }

    public void logDeleteAllPast() {
        AnalyticsLogger analyticsLogger = this.analytics;
        AnalyticsLogger.logEvent$default(analyticsLogger, "delete_all_past", "pvm", null, 4, null);
    }

    public void logDeleteTask() {
        AnalyticsLogger analyticsLogger = this.analytics;
        AnalyticsLogger.logEvent$default(analyticsLogger, "delete_task", "pvm", null, 4, null);
    }

    public void logEditTask() {
        AnalyticsLogger analyticsLogger = this.analytics;
        AnalyticsLogger.logEvent$default(analyticsLogger, "edit_task", "pvm", null, 4, null);
    }

    public void logStartPlaying() {
        AnalyticsLogger analyticsLogger = this.analytics;
        AnalyticsLogger.logEvent$default(analyticsLogger, "start_playing", "pvm", null, 4, null);
    }

    public void logSetLabelClicked() {
        AnalyticsLogger analyticsLogger = this.analytics;
        AnalyticsLogger.logEvent$default(analyticsLogger, "set_label_clicked", "pvm", null, 4, null);
    }

    public void logStopPlaying() {
        AnalyticsLogger analyticsLogger = this.analytics;
        AnalyticsLogger.logEvent$default(analyticsLogger, "stop_playing", "pvm", null, 4, null);
    }
}
