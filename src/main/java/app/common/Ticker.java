package app.common;

import S5.p_2;

/**
 * A stream that ticks while the app is in the foreground (DI names it TickerScheduler).
 */
public interface Ticker {
    p_2<Long> tick();
}
