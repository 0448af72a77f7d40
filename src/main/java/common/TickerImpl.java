/*
 * Feeds one shared PublishSubject from an Rx interval that exists only between onStart and onStop;
 * subscribers to tick stay subscribed across stops and simply get no values in the meantime.
 */
package common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;


/**
 * Ticks once a second while the app is in the foreground; it follows the process lifecycle.
 */
public final class TickerImpl implements DefaultLifecycleObserver, app.common.Ticker {
    private final PublishSubject<Long> ticks = PublishSubject.create();
    private Disposable timer;

    public Observable<Long> tick() {
        return ticks;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Each start makes a new interval, so the tick numbers restart at 0 after every stop.
        timer = Observable.interval(1, TimeUnit.SECONDS).subscribe(ticks::onNext);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (timer != null) {
            timer.dispose();
        }
    }
}
