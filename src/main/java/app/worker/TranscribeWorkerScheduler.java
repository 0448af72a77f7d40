/*
 * Enqueues a TranscribeTitleWorker run for one task id through WorkManager.
 */
package app.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import fp.oblanor.infrastructure.transcribeworker.TranscribeTitleWorker;

/**
 * Hands the transcription of a task's title to WorkManager.
 */
public final class TranscribeWorkerScheduler {
    private final Context context;

    public TranscribeWorkerScheduler(Context context) {
        this.context = context;
    }

    public final void schedule(long taskId) {
        // The worker finds the task id in its input data under this key.
        Data input = new Data.Builder().putLong("TASK_ID_PARAM", taskId).build();
        // Each call enqueues a new one-time request with no unique name, so scheduling the same id
        // twice runs the worker twice.
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(TranscribeTitleWorker.class).setInputData(input).build());
    }
}
