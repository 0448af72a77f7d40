/*
 * Dagger factory that builds a new MetadataPresentationMapper on every get() from the
 * time-formatter and time-source providers. They are read, and passed to the constructor, in that
 * order. Whether mappers share the formatter or clock depends only on the providers' bindings.
 */
package app.timer;

import app.di.TimeProvider;
import app.format.TimeFormatter;

import dagger.internal.Factory;

import presentation.MetadataPresentationMapper;

import javax.inject.Provider;

/**
 * Builds a new MetadataPresentationMapper on every get().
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
    public MetadataPresentationMapper get() {
        // Wrong provider wiring surfaces here as a ClassCastException.
        return new MetadataPresentationMapper((TimeFormatter) this.timeFormatterProvider.get(), (TimeProvider) this.timeProviderProvider.get());
    }
}
