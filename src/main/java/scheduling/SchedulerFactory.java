/*
 * Hands out the Rx schedulers: io and computation come from RxJava's shared pools, while main is
 * one scheduler per factory that posts each task to a Handler on the main Looper.
 */
package scheduling;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The Rx schedulers the app subscribes and observes on: io, computation and the main thread.
 */
public final class SchedulerFactory {

    private final Scheduler mainScheduler = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public final Scheduler io() {
        return Schedulers.io();
    }

    public final Scheduler computation() {
        return Schedulers.computation();
    }

    /**
     * Runs work on the main Looper, in the order it is posted.
     */
    public final Scheduler main() {
        return mainScheduler;
    }
}
