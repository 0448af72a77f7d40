/*
 * Chooses the clock pattern for a time format; the pattern text itself comes from string
 * resources, not from code.
 */
package app.format;

import app.model.TimeFormat;

import fp.oblanor.R;

import oblanor.infrastructure.ResourceStringProvider;

/**
 * The clock pattern of each time format, from the string resources.
 */
public final class TimeFormatHelper {

    private final ResourceStringProvider strings;

    public TimeFormatHelper(ResourceStringProvider strings) {
        this.strings = strings;
    }

    public final String pattern(TimeFormat timeFormat) {
        // Only HOURS24 picks the 24-hour pattern; every other value, null included, gets the AM/PM
        // one.
        return strings.getStringResource(timeFormat == TimeFormat.HOURS24 ? R.string.time_pattern_24h : R.string.time_pattern_am_pm);
    }
}
