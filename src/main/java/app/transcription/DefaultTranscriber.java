package app.transcription;

import io.reactivex.Maybe;

import config.AppConfig;
import app.di.TaskRepository;
import app.model.Task;
import scheduling.SchedulerFactory;

import oblanor.infrastructure.AppSpeechRecognizer;

import kotlin.Unit;

public final class DefaultTranscriber implements Transcriber {
    private final AppSpeechRecognizer recognizer;
    private final TaskRepository tasks;
    private final SchedulerFactory schedulers;
    private final TranscriptionAnalytics analytics;
    private final AppConfig config;

    public DefaultTranscriber(AppSpeechRecognizer speechRecognizer, TaskRepository taskRepo, SchedulerFactory schedulerFactory, TranscriptionAnalytics analytics, AppConfig config) {
        this.recognizer = speechRecognizer;
        this.tasks = taskRepo;
        this.schedulers = schedulerFactory;
        this.analytics = analytics;
        this.config = config;
    }

    @Override
    public boolean isEnabled() {
        boolean transcriptionEnabled = this.config.isTranscriptionEnabled();
        // The recognizer is only queried when transcription is switched on
        if (transcriptionEnabled && !this.recognizer.isAvailable()) {
            // Every call made while the recognizer is unavailable logs another event.
            this.analytics.reportUnavailable();
            return false;
        }
        // When the config flag is off this returns false without logging.
        return transcriptionEnabled;
    }

    @Override
    public Maybe transcribe(long taskUid) {
        // Unlike isEnabled, this ignores the config flag and checks only the recognizer.
        if (!recognizer.isAvailable()) {
            analytics.reportUnavailable();
            return Maybe.empty();
        }
        // The task is looked up first, because the recognizer needs the task's name.
        return tasks.getTask(taskUid).subscribeOn(schedulers.io()).flatMapMaybe((item) -> {
            Task task = (Task) item;
            // The recognizer receives the task's name, not its uid. It works only on the main
            // thread, so the session is started there.
            return recognizer.transcribe(task.getName()).subscribeOn(schedulers.main())
                    .map((transcript) -> {
                        // Stores a copy of the task with only the transcript replaced
                        tasks.saveTask(Task.copy$default(task, 0L, null, null, (String) transcript, null, 0, 0L, null, 0, null, null, null, 0, 8183, null));
                        return Unit.INSTANCE;
                    })
                    .doOnSuccess(result -> analytics.reportTranscribed());
        });
    }
}
