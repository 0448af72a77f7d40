/*
 * Reports the two choices on the battery-optimisation banner to the analytics logger. Each is a
 * fixed event name with the same "ma" second argument.
 */
package app.main;

import oblanor.infrastructure.AnalyticsLogger;

/**
 * Events of the main activity: the battery optimisation banner.
 */
public final class MainAnalytics {

    private final AnalyticsLogger analytics;

    public MainAnalytics(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    public final void trackBatteryAllow() {
        AnalyticsLogger.logEvent$default(this.analytics, "battery_allow", "ma", null, 4, null);
    }

    public final void trackBatteryDismiss() {
        AnalyticsLogger.logEvent$default(this.analytics, "battery_dismiss", "ma", null, 4, null);
    }
}
