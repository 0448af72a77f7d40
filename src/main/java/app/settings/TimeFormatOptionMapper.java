/*
 * Turns a time format into a selectable option: the id is the constant's ordinal, so it follows
 * enum declaration order, and the label is a localized string.
 */
package app.settings;

import fp.oblanor.R;
import oblanor.infrastructure.ResourceStringProvider;


import app.model.TimeFormat;

import kotlin.NoWhenBranchMatchedException;

public final class TimeFormatOptionMapper {

    private final ResourceStringProvider strings;

    public TimeFormatOptionMapper(ResourceStringProvider stringsWrapper) {
        strings = stringsWrapper;
    }

    public final OptionItem toOption(TimeFormat timeFormat) {
        switch (timeFormat) {
            case HOURS24:
                return new OptionItem(TimeFormat.HOURS24.ordinal(),
                        strings.getStringResource(R.string.time_format_24h));
            case AM_PM:
                return new OptionItem(TimeFormat.AM_PM.ordinal(),
                        strings.getStringResource(R.string.time_format_am_pm));
            default:
                // Reached only for a format without a case; null fails at the switch.
                throw new NoWhenBranchMatchedException();

        }
    }
}
