package app.transcription;

import config.AppConfig;
import app.di.TaskRepository;
import scheduling.SchedulerFactory;

import f5.c_2;

import oblanor.infrastructure.AppSpeechRecognizer;

import u6.a_2;

/**
 * Builds a new DefaultTranscriber on every get(); nothing is cached, so each call resolves all
 * five dependencies again.
 */
public final class DefaultTranscriberProvider implements c_2 {
    private final a_2 recognizerProvider;
    private final a_2 taskRepoProvider;
    private final a_2 schedulerProvider;
    private final a_2 analyticsProvider;
    private final a_2 configProvider;

    /**
     * The five sources are stored unresolved; none is read until get().
     */
    public DefaultTranscriberProvider(a_2 recognizerProvider, a_2 taskRepoProvider, a_2 schedulerProvider, a_2 analyticsProvider, a_2 configProvider) {
        this.recognizerProvider = recognizerProvider;
        this.taskRepoProvider = taskRepoProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static DefaultTranscriberProvider create(a_2 recognizerProvider, a_2 taskRepoProvider, a_2 schedulerProvider, a_2 analyticsProvider, a_2 configProvider) {
        return new DefaultTranscriberProvider(recognizerProvider, taskRepoProvider, schedulerProvider, analyticsProvider, configProvider);
    }

    public static DefaultTranscriber newTranscriber(AppSpeechRecognizer speechRecognizer, TaskRepository taskRepo, SchedulerFactory schedulerFactory, TranscriptionAnalytics analytics, AppConfig config) {
        return new DefaultTranscriber(speechRecognizer, taskRepo, schedulerFactory, analytics, config);
    }

    @Override
    public DefaultTranscriber get() {
        // Arguments must follow the constructor order; each cast fails at runtime if a source
        // supplies a different type.
        return newTranscriber((AppSpeechRecognizer) recognizerProvider.get(), (TaskRepository) taskRepoProvider.get(), (SchedulerFactory) schedulerProvider.get(), (TranscriptionAnalytics) analyticsProvider.get(), (AppConfig) configProvider.get());
    }
}
