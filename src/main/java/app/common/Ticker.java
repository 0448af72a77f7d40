/*
 * Exposes one stream; each subscriber to tick receives Long values.
 */
package app.common;

import io.reactivex.Observable;

/**
 * A stream that ticks while the app is in the foreground.
 */
public interface Ticker {
    Observable<Long> tick();
}
