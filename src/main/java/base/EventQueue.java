/*
 * Adds a main-thread FIFO to LiveEvent: post appends and drains while an observer is active, and
 * onActive drains whatever waited.
 */
package base;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * One-shot events from a view model to its view: every event posted reaches the observer once, in
 * order; events posted while no observer is active wait until one is.
 */
public final class EventQueue<T> extends app.base.LiveEvent<T> {

    private final ArrayDeque<T> queue = new ArrayDeque<>();

    /**
     * Queues the event on the main thread and delivers what an active observer can take.
     */
    public final void post(T event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposting to the main looper means the queue is only ever touched on the main
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> post(event));
            return;
        }
        queue.add(event);
        deliver();
    }

    @Override
    protected void onActive() {
        super.onActive();
        deliver();
    }

    private void deliver() {
        while (hasActiveObservers() && !queue.isEmpty()) {
            // Each event goes out through its own setValue call, taken from the head, so order is
            // kept.
            setValue(queue.poll());
        }
    }
}
