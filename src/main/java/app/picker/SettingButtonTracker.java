/*
 * Logs one "setting_button" event under category "rf" through the injected AnalyticsLogger,
 * leaving the logger's third parameter at its default.
 */
package app.picker;

import oblanor.infrastructure.AnalyticsLogger;

public final class SettingButtonTracker {
    private final AnalyticsLogger analytics;


    public SettingButtonTracker(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    public final void trackSettingClick() {
        AnalyticsLogger.logEvent$default(this.analytics, "setting_button", "rf", null, 4, null);
    }
}
