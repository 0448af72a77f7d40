/*
 * Formats an epoch-millisecond moment as clock text. It converts the moment to a local date-time
 * and applies the resource pattern chosen for the time format.
 */
package app.format;

import java.util.Locale;

import app.model.TimeFormat;
import app.util.DateUtils;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The clock time of a moment in the device's zone, e.g. "8:05 PM" or "20:05".
 */
public final class TimeFormatter {

    private final TimeFormatHelper helper;

    public TimeFormatter(TimeFormatHelper helper) {
        this.helper = helper;
    }

    public final String format(long millis, TimeFormat timeFormat) {
        // The formatter is rebuilt on each call with the default locale, so AM/PM markers follow
        // the device language.
        return DateUtils.toLocalDateTime(millis).format(DateTimeFormatter.ofPattern(helper.pattern(timeFormat), Locale.getDefault()));
    }
}
