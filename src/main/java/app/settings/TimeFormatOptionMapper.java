package app.settings;

import oblanor.infrastructure.ResourceStringProvider;

import res.StringRes;

import app.model.TimeFormat;

import kotlin.NoWhenBranchMatchedException;

public final class TimeFormatOptionMapper {

    private final ResourceStringProvider strings;

    public TimeFormatOptionMapper(ResourceStringProvider stringsWrapper) {
        strings = stringsWrapper;
    }

    /**
     * Ids are ordinals, currently 0 or 1; reordering TimeFormat changes them. Null throws at the
     * switch.
     */
    public final OptionItem toOption(TimeFormat timeFormat) {
        switch (timeFormat) {
            case HOURS24:
                return new OptionItem(TimeFormat.HOURS24.ordinal(),
                        strings.getStringResource(StringRes.HOURS24_FORMAT));
            case AM_PM:
                return new OptionItem(TimeFormat.AM_PM.ordinal(),
                        strings.getStringResource(StringRes.AM_PM_FORMAT));
            // A TimeFormat added without a case fails here.
            default:
                throw new NoWhenBranchMatchedException();

        }
    }
}
