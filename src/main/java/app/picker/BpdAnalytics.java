/*
 * Sends five fixed event names to the injected AnalyticsLogger, all under the category "BPD", one
 * event per call.
 */
package app.picker;

import oblanor.infrastructure.AnalyticsLogger;

public final class BpdAnalytics {
    private final AnalyticsLogger analytics;


    public BpdAnalytics(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    public final void trackExpandArrowClick() {
        // Mask 4 tells the Kotlin default-argument bridge to use the third parameter's default, so
        // the null passed for it is ignored; the other four methods call the logger the same way.
        AnalyticsLogger.logEvent$default(this.analytics, "expand_arrow_clicked", "BPD", null, 4, null);
    }

    public final void trackPanelCollapsed() {
        AnalyticsLogger.logEvent$default(this.analytics, "panel_collapsed", "BPD", null, 4, null);
    }

    public final void trackPanelExpanded() {
        AnalyticsLogger.logEvent$default(this.analytics, "panel_expanded", "BPD", null, 4, null);
    }

    public final void trackPastPage() {
        AnalyticsLogger.logEvent$default(this.analytics, "past_page", "BPD", null, 4, null);
    }

    public final void trackUpcomingPage() {
        AnalyticsLogger.logEvent$default(this.analytics, "upcoming_page", "BPD", null, 4, null);
    }
}
