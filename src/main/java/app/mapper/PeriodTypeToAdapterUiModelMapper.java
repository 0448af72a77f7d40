/*
 * Picks the label for a repeat interval by testing its concrete subtype in turn. Preset intervals
 * use a fixed resource string, and custom ones get a comma-separated list of day names. Anything
 * that matches no branch reads as a one-time task.
 */
package app.mapper;

import app.format.DayFormatter;
import app.model.Interval;

import fp.oblanor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oblanor.infrastructure.ResourceStringProvider;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.DayOfWeek;

/**
 * The text of a task's repeat interval, e.g. "Every day" or "Mon, Wed".
 */
public final class PeriodTypeToAdapterUiModelMapper {

    private final ResourceStringProvider strings;
    private final DayFormatter dayFormatter;

    public PeriodTypeToAdapterUiModelMapper(ResourceStringProvider strings, DayFormatter dayFormatter) {
        this.strings = strings;
        this.dayFormatter = dayFormatter;
    }

    /**
     * Custom days are listed Monday first, each by its short name.
     */
    public final String toPeriodString(Interval interval) {
        if (interval instanceof Interval.Daily) {
            return strings.getStringResource(R.string.period_daily);
        }
        if (interval instanceof Interval.Weekly) {
            return strings.getStringResource(R.string.period_weekly);
        }
        if (interval instanceof Interval.Weekdays) {
            return strings.getStringResource(R.string.period_weekdays);
        }
        if (interval instanceof Interval.Weekends) {
            return strings.getStringResource(R.string.period_weekends);
        }
        if (interval instanceof Interval.CustomDays) {
            // The day pattern comes from resources and is applied with the default locale, so the
            // short names follow the device language.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(strings.getStringResource(R.string.recurrence_day_label_format), Locale.getDefault());
            List<String> names = new ArrayList<>();
            // Walking DayOfWeek.values() instead of the stored set sorts the output Monday to
            // Sunday and ignores the set's own order. For days {FRIDAY, MONDAY} it yields the
            // Monday name, then the Friday name.
            for (DayOfWeek day : DayOfWeek.values()) {
                if (((Interval.CustomDays) interval).getDays().contains(day)) {
                    names.add(formatter.format(day));
                }
            }
            // An empty day set gives an empty string, not the once label.
            return String.join(", ", names);
        }
        // Reached for any other interval subtype and for null, since instanceof is false for null.
        return strings.getStringResource(R.string.period_once);
    }
}
