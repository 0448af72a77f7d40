/*
 * Measures the signed time between a given epoch-millisecond moment and the current system clock.
 */
package app.format;

import app.model.Duration;

/**
 * How far a moment lies from now.
 */
public final class CalendarHelper {

    /**
     * The time left until the given epoch millis; negative once it has passed.
     */
    public final Duration differenceFromNow(long millis) {
        return new Duration(millis - System.currentTimeMillis());
    }
}
