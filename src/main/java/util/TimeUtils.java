/*
 * Formats epoch milliseconds as a short time of day, using the default locale and time zone in
 * force at each call.
 */
package util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Time texts for notifications.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** The time of day of an epoch-millisecond instant, in the device's short time style. */
    public static String format(long millis) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(millis));
    }
}
