/*
 * Dagger factory for TranscriptionAnalytics: get pulls an AnalyticsLogger from the stored
 * provider, casts it and wraps it, so each call returns a new instance.
 */
package app.transcription;

import dagger.internal.Factory;

import oblanor.infrastructure.AnalyticsLogger;

import javax.inject.Provider;

public final class TranscriptionAnalyticsProvider implements Factory {
    private final Provider analyticsProvider;

    public TranscriptionAnalyticsProvider(Provider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static TranscriptionAnalyticsProvider create(Provider analyticsProvider) {
        return new TranscriptionAnalyticsProvider(analyticsProvider);
    }

    /**
     * Builds the analytics object directly from a logger that is already at hand, with no
     * provider.
     */
    public static TranscriptionAnalytics createAnalytics(AnalyticsLogger analytics) {
        return new TranscriptionAnalytics(analytics);
    }

    @Override
    public TranscriptionAnalytics get() {
        return createAnalytics((AnalyticsLogger) analyticsProvider.get());
    }
}
