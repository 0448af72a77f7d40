/*
 * Immutable millisecond span whose unit accessors use integer division and remainder, with value
 * equality on the millisecond count.
 */
package app.model;

/**
 * A span of time in milliseconds, negative when it lies in the past. Hours are whole hours (not cut
 * at a day); minutes and seconds are what is left over, with the sign of the span.
 */
public final class Duration {

    private final long millis;

    public Duration(long millis) {
        this.millis = millis;
    }

    public final long getMillis() {
        return millis;
    }

    public final long getHours() {
        // Division truncates toward zero: 7,503,000 ms gives 2 hours, and -90,000 ms gives 0.
        return millis / 3_600_000L;
    }

    public final long getMinutes() {
        // Java's remainder keeps the sign, so -90,000 ms gives -1 minute and -30 seconds.
        return millis / 60_000L % 60L;
    }

    public final long getSeconds() {
        return millis / 1000L % 60L;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Duration && millis == ((Duration) other).millis);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "Duration(millis=" + millis + ")";
    }
}
