// Stand-in for com.google.android.gms.tasks.Task (Play services tasks; obfuscated name o3.j_2): an already completed task.
package o3;

import android.os.Handler;
import android.os.Looper;

/** Every task here is complete when made; listeners are called on the main thread, as gms does. */
public final class j_2<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final T result;
    private final Exception exception;

    private j_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> j_2<T> forResult(T result) {
        return new j_2<>(result, null);
    }

    /** isSuccessful. */
    public boolean n() {
        return exception == null;
    }

    /** getResult. */
    public T k() {
        if (exception != null) throw new IllegalStateException("Task failed", exception);
        return result;
    }

    /** addOnCompleteListener. */
    public j_2<T> c(OnCompleteListener<T> listener) {
        MAIN.post(() -> listener.onComplete(this));
        return this;
    }

    /** addOnSuccessListener. */
    public j_2<T> f(OnSuccessListener<? super T> listener) {
        if (exception == null) MAIN.post(() -> listener.onSuccess(result));
        return this;
    }
}
