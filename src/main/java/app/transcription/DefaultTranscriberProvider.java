/*
 * Dagger factory that builds a DefaultTranscriber from five injected providers. The constructor
 * and create only store the providers. get calls each provider once, casts its raw result to the
 * matching constructor parameter type and passes the values to newTranscriber, so every get
 * returns a new instance. newTranscriber can also be called directly when the dependencies are
 * already at hand.
 */
package app.transcription;

import config.AppConfig;
import app.di.TaskRepository;
import scheduling.SchedulerFactory;

import dagger.internal.Factory;

import oblanor.infrastructure.AppSpeechRecognizer;

import javax.inject.Provider;

public final class DefaultTranscriberProvider implements Factory {
    /**
     * The Provider fields are raw, so their element types are checked only by the casts in get; a
     * provider of the wrong type fails there with ClassCastException.
     */
    private final Provider recognizerProvider;
    private final Provider taskRepoProvider;
    private final Provider schedulerProvider;
    private final Provider analyticsProvider;
    private final Provider configProvider;

    public DefaultTranscriberProvider(Provider recognizerProvider, Provider taskRepoProvider, Provider schedulerProvider, Provider analyticsProvider, Provider configProvider) {
        this.recognizerProvider = recognizerProvider;
        this.taskRepoProvider = taskRepoProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static DefaultTranscriberProvider create(Provider recognizerProvider, Provider taskRepoProvider, Provider schedulerProvider, Provider analyticsProvider, Provider configProvider) {
        return new DefaultTranscriberProvider(recognizerProvider, taskRepoProvider, schedulerProvider, analyticsProvider, configProvider);
    }

    public static DefaultTranscriber newTranscriber(AppSpeechRecognizer speechRecognizer, TaskRepository taskRepo, SchedulerFactory schedulerFactory, TranscriptionAnalytics analytics, AppConfig config) {
        return new DefaultTranscriber(speechRecognizer, taskRepo, schedulerFactory, analytics, config);
    }

    @Override
    public DefaultTranscriber get() {
        // Providers are read in constructor order: recognizer, repository, schedulers, analytics,
        // config.
        return newTranscriber((AppSpeechRecognizer) recognizerProvider.get(), (TaskRepository) taskRepoProvider.get(), (SchedulerFactory) schedulerProvider.get(), (TranscriptionAnalytics) analyticsProvider.get(), (AppConfig) configProvider.get());
    }
}
