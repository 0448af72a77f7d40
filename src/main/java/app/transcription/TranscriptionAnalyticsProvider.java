package app.transcription;

import f5.c_2;

import oblanor.infrastructure.AnalyticsLogger;

import u6.a_2;

/**
 * Builds a new TranscriptionAnalytics on every get(), reading the logger from analyticsProvider at
 * that moment.
 */
public final class TranscriptionAnalyticsProvider implements c_2 {
    private final a_2 analyticsProvider;

    public TranscriptionAnalyticsProvider(a_2 analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static TranscriptionAnalyticsProvider create(a_2 analyticsProvider) {
        return new TranscriptionAnalyticsProvider(analyticsProvider);
    }

    public static TranscriptionAnalytics createAnalytics(AnalyticsLogger analytics) {
        return new TranscriptionAnalytics(analytics);
    }

    @Override
    public TranscriptionAnalytics get() {
        // Fails with ClassCastException if analyticsProvider supplies something other than an
        // AnalyticsLogger.
        return createAnalytics((AnalyticsLogger) analyticsProvider.get());
    }
}
