/*
 * Wraps each observer so that it runs only while the pending flag is set. setValue raises the
 * flag, and the first wrapped observer to see the value clears it.
 */
package app.base;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

/**
 * A live data for one-shot events: each value set (setValue) or posted (postValue) reaches the
 * observers once, and a value already delivered is not delivered again when an observer
 * (re)subscribes.
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            // compareAndSet consumes the flag atomically. When a resubscribing observer gets the
            // stored value back from LiveData, the flag is already false, so the value is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be raised before super.setValue, because that dispatches to active
        // observers at once.
        pending.set(true);
        super.setValue(value);
    }
}
