/*
 * Sends one analytics event for each task action. Every method passes a fixed event name, the same
 * "pvm" second argument and null as the third argument to AnalyticsLogger's logEvent$default. All
 * events go to the single logger supplied at construction. No method returns a result or checks
 * one.
 */
package app.play;

import oblanor.infrastructure.AnalyticsLogger;

public final class TaskAnalytics {
    private final AnalyticsLogger analytics;

    public TaskAnalytics(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    public void logCancelTask() {
        AnalyticsLogger.logEvent$default(this.analytics, "cancel_task", "pvm", null, 4, null);
    }

    public void logDeleteAllPast() {
        AnalyticsLogger.logEvent$default(this.analytics, "delete_all_past", "pvm", null, 4, null);
    }

    public void logDeleteTask() {
        AnalyticsLogger.logEvent$default(this.analytics, "delete_task", "pvm", null, 4, null);
    }

    public void logEditTask() {
        AnalyticsLogger.logEvent$default(this.analytics, "edit_task", "pvm", null, 4, null);
    }

    public void logStartPlaying() {
        AnalyticsLogger.logEvent$default(this.analytics, "start_playing", "pvm", null, 4, null);
    }

    public void logSetLabelClicked() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_label_clicked", "pvm", null, 4, null);
    }

    public void logStopPlaying() {
        AnalyticsLogger.logEvent$default(this.analytics, "stop_playing", "pvm", null, 4, null);
    }
}
