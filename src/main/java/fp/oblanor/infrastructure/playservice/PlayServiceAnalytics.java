/*
 * Sends the play service's two playback-end events under the tag "ps"; AnalyticsLogger turns them
 * into Firebase events named stop_playing_ps and finished_playing_ps.
 */
package fp.oblanor.infrastructure.playservice;

import oblanor.infrastructure.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class PlayServiceAnalytics {

    private final AnalyticsLogger analytics;

    public PlayServiceAnalytics(AnalyticsLogger analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void logStopPlaying() {
        // Mask 4 marks params as omitted, so these events carry an empty parameter bundle.
        AnalyticsLogger.logEvent$default(this.analytics, "stop_playing", "ps", null, 4, null);
    }

    public final void logFinishedPlaying() {
        AnalyticsLogger.logEvent$default(this.analytics, "finished_playing", "ps", null, 4, null);
    }
}
