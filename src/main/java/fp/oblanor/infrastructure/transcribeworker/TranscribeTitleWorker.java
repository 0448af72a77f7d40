/*
 * Runs as a background job that reads a task id from its input data and blocks until
 * Transcriber.transcribe finishes for that task. Errors are logged, and the job always reports
 * success, so WorkManager does not retry it.
 */
package fp.oblanor.infrastructure.transcribeworker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.transcription.Transcriber;
import androidx.work.ListenableWorker;
import timber.log.Timber;

public final class TranscribeTitleWorker extends Worker {

    public static final Companion Companion = new Companion(null);
    public static final int LIMIT = 8;
    private final WorkerParameters workerParameters;
    private final Transcriber transcribeTaskTitleUseCase;

    @Override
    public ListenableWorker.Result doWork() {
        try {
            // A missing TASK_ID_PARAM gives -1L, which is passed to transcribe unchanged.
            long taskId = workerParameters.getInputData().getLong("TASK_ID_PARAM", -1L);
            // blockingGet waits for the Single and rethrows its error into the catch below.
            transcribeTaskTitleUseCase.transcribe(taskId).blockingGet();
        } catch (Exception e) {
            Timber.e(e);
        }
        return ListenableWorker.Result.success();
    }

    public TranscribeTitleWorker(Context appContext, WorkerParameters workerParameters, Transcriber transcribeTaskTitleUseCase) {
        super(appContext, workerParameters);

        this.workerParameters = workerParameters;
        this.transcribeTaskTitleUseCase = transcribeTaskTitleUseCase;
    }

    /**
     * Holds static members and has no behavior; the DefaultConstructorMarker overload only calls
     * the private constructor.
     */
    public static final class Companion {
        private Companion() {
        }


        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
