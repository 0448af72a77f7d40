/*
 * Converts epoch milliseconds to a threetenbp LocalDateTime, reading the device's default zone on
 * every call, so a zone change applies to the next conversion.
 */
package app.util;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Conversions between epoch milliseconds and local date-times
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The local date-time in the device's zone at the given epoch milliseconds.
     */
    public static LocalDateTime toLocalDateTime(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }
}
