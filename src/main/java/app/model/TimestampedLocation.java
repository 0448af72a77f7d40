/*
 * Immutable pairing of a Location2 with a long timestamp; two instances are equal only when both
 * values match.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A location with a timestamp
 */
public final class TimestampedLocation {
        private final long timeStamp;

        private final Location2 location;

    public TimestampedLocation(long timeStamp, Location2 location) {
        // A null location throws before any assignment; the timestamp accepts any long, including
        // 0 and negatives.
        Intrinsics.checkNotNullParameter(location, "location");
        this.timeStamp = timeStamp;
        this.location = location;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampedLocation)) {
            return false;
        }
        TimestampedLocation timestampedLocation = (TimestampedLocation) obj;
        return this.timeStamp == timestampedLocation.timeStamp && Intrinsics.areEqual(this.location, timestampedLocation.location);
    }

    @Override
    public int hashCode() {
        // Combines the timestamp hash and the location hash with the usual 31 multiplier,
        // consistent with equals.
        return (Long.hashCode(this.timeStamp) * 31) + this.location.hashCode();
    }

    @Override
    public String toString() {
        return "TimestampedLocation(timeStamp=" + this.timeStamp + ", location=" + this.location + ")";
    }

    public final Location2 getLocation() {
        return this.location;
    }

    /**
     * Returns the same value as getTimeStamp; both read the one stored field.
     */
    public final long getTime() {
        return this.timeStamp;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }
}
