/*
 * Picks one of three resource templates for a Duration by checking hours first, then minutes. It
 * fills the template with that unit and the next smaller one.
 */
package app.format;

import app.model.Duration;

import fp.oblanor.R;

import oblanor.infrastructure.ResourceStringProvider;

/**
 * The time left as text, e.g. "2 h 5 min", "5 min 3 s" or "3 s". The largest unit that is not
 * zero leads, with the next one after it.
 */
public final class TimeFromNowStringMapper {

    private final ResourceStringProvider strings;

    public TimeFromNowStringMapper(ResourceStringProvider strings) {
        this.strings = strings;
    }

    public final String toText(Duration duration) {
        // Example: 7,503,000 ms gives hours 2, minutes 5 and seconds 3, so the hours template
        // receives 2 and 5.
        if (duration.getHours() > 0) {
            return strings.getFormattedString(R.string.time_left_hours, duration.getHours(), duration.getMinutes());
        }
        if (duration.getMinutes() > 0) {
            return strings.getFormattedString(R.string.time_left_minutes, duration.getMinutes(), duration.getSeconds());
        }
        // A past moment has no positive unit and lands here. Clamping keeps its negative seconds
        // out, so it reads as 0.
        return strings.getFormattedString(R.string.time_left_seconds, Math.max(duration.getSeconds(), 0L));
    }
}
