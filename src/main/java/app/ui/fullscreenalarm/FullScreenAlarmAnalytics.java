/*
 * Each public method logs one event through the injected AnalyticsLogger: an action name
 * (complete, dismiss, edit, play or stop) paired with the shared value "fsav", and nothing else.
 */
package app.ui.fullscreenalarm;

import kotlin.jvm.internal.Intrinsics;

import oblanor.infrastructure.AnalyticsLogger;

public final class FullScreenAlarmAnalytics {
    private final AnalyticsLogger analytics;

    public FullScreenAlarmAnalytics(AnalyticsLogger analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void logComplete() {
        // Mask 4 marks the third argument as defaulted, so the null passed there is replaced by
        // the logger's own default value.
        AnalyticsLogger.logEvent$default(this.analytics, "complete", "fsav", null, 4, null);
    }

    public final void logDismiss() {
        AnalyticsLogger.logEvent$default(this.analytics, "dismiss", "fsav", null, 4, null);
    }

    public final void logEdit() {
        AnalyticsLogger.logEvent$default(this.analytics, "edit", "fsav", null, 4, null);
    }

    public final void logPlay() {
        AnalyticsLogger.logEvent$default(this.analytics, "play", "fsav", null, 4, null);
    }

    public final void logStop() {
        AnalyticsLogger.logEvent$default(this.analytics, "stop", "fsav", null, 4, null);
    }
}
