/*
 * Turns a date-time into the day label shown beside a time. It compares only the date part with
 * the device's current date and otherwise falls back to a localized date pattern taken from
 * resources.
 */
package app.format;

import fp.oblanor.R;

import java.util.Locale;

import oblanor.infrastructure.ResourceStringProvider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.LocalDateTime;

/**
 * The day of a date-time as shown beside a time: "Today", "Tomorrow" or "Yesterday", else the date
 * (e.g. "Fri, 14 Mar").
 */
public final class DayFormatter {

    private final ResourceStringProvider strings;

    public DayFormatter(ResourceStringProvider strings) {
        this.strings = strings;
    }

    public final String format(LocalDateTime dateTime) {
        LocalDate day = dateTime.toLocalDate();
        // Today is read from the system clock in the default zone on each call, so the same input
        // can get another label after midnight.
        LocalDate today = LocalDate.now();
        if (day.equals(today)) {
            return strings.getStringResource(R.string.day_today);
        }
        if (day.equals(today.plusDays(1))) {
            return strings.getStringResource(R.string.day_tomorrow);
        }
        if (day.equals(today.minusDays(1))) {
            return strings.getStringResource(R.string.day_yesterday);
        }
        return day.format(DateTimeFormatter.ofPattern(strings.getStringResource(R.string.day_pattern), Locale.getDefault()));
    }
}
