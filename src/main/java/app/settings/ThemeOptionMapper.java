package app.settings;

import oblanor.infrastructure.ResourceStringProvider;

import res.StringRes;

import app.model.Theme;

import kotlin.NoWhenBranchMatchedException;

public final class ThemeOptionMapper {

    private final ResourceStringProvider strings;

    public ThemeOptionMapper(ResourceStringProvider stringsWrapper) { strings = stringsWrapper; }

    /**
     * Ids are ordinals: inserting a constant before DAY shifts DAY's id from 1 to 2. Null throws
     * at the switch.
     */
    public final OptionItem toOption(Theme theme) {
        switch (theme) {
            case SYSTEM_DEFAULT:
                return new OptionItem(Theme.SYSTEM_DEFAULT.ordinal(),
                        strings.getStringResource(StringRes.SYSTEM_DEFAULT_THEME));
            case DAY:
                return new OptionItem(Theme.DAY.ordinal(),
                        strings.getStringResource(StringRes.DAY_THEME));
            case DARK:
                return new OptionItem(Theme.DARK.ordinal(),
                        strings.getStringResource(StringRes.DARK_THEME));
            // A Theme constant added without a case fails here.
            default:
                throw new NoWhenBranchMatchedException();

        }
    }
}
