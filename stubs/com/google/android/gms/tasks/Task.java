// Stand-in for com.google.android.gms.tasks.Task (Play services tasks): an already completed task.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** Every task here is complete when made; listeners are called on the main thread, as gms does. */
public final class Task<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        // The real Task throws RuntimeExecutionException for a failed task; this one throws
        // IllegalStateException.
        if (exception != null) throw new IllegalStateException("Task failed", exception);
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        MAIN.post(() -> listener.onComplete(this));
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) MAIN.post(() -> listener.onSuccess(result));
        return this;
    }
}
