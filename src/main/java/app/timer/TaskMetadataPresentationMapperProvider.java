package app.timer;

import app.di.TimeProvider;
import app.format.TimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TaskMetadataPresentationMapper on every get().
 */
public final class TaskMetadataPresentationMapperProvider implements Factory {
    private final Provider timeFormatterProvider;
    private final Provider timeProviderProvider;

    public TaskMetadataPresentationMapperProvider(Provider timeFormatterProvider, Provider timeProviderProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    public static TaskMetadataPresentationMapperProvider create(Provider timeFormatterProvider, Provider timeProviderProvider) {
        return new TaskMetadataPresentationMapperProvider(timeFormatterProvider, timeProviderProvider);
    }

    @Override
    public TaskMetadataPresentationMapper get() {
        return new TaskMetadataPresentationMapper((TimeFormatter) this.timeFormatterProvider.get(), (TimeProvider) this.timeProviderProvider.get());
    }
}
