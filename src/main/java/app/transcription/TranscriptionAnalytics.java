/*
 * Logs transcription outcomes through AnalyticsLogger, each as a fixed event name with "STT" as
 * the second argument.
 */
package app.transcription;

import oblanor.infrastructure.AnalyticsLogger;

public final class TranscriptionAnalytics {
    private final AnalyticsLogger analytics;

    public TranscriptionAnalytics(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    public final void reportTranscribed() {
        // The mask 4 with null leaves logEvent's third argument at its default value.
        AnalyticsLogger.logEvent$default(this.analytics, "transcribed", "STT", null, 4, null);
    }

    public final void reportUnavailable() {
        AnalyticsLogger.logEvent$default(this.analytics, "unavailable", "STT", null, 4, null);
    }
}
