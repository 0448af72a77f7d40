/*
 * Turns a theme into a selectable option whose id is the theme's ordinal and whose label is a
 * localized string, so reordering the enum's constants changes every id.
 */
package app.settings;

import fp.oblanor.R;
import oblanor.infrastructure.ResourceStringProvider;


import app.model.Theme;

import kotlin.NoWhenBranchMatchedException;

public final class ThemeOptionMapper {

    private final ResourceStringProvider strings;

    public ThemeOptionMapper(ResourceStringProvider stringsWrapper) { strings = stringsWrapper; }

    public final OptionItem toOption(Theme theme) {
        switch (theme) {
            case SYSTEM_DEFAULT:
                // Each case's constant equals the switched value, so this id matches
                // theme.ordinal().
                return new OptionItem(Theme.SYSTEM_DEFAULT.ordinal(),
                        strings.getStringResource(R.string.theme_system_default));
            case DAY:
                return new OptionItem(Theme.DAY.ordinal(),
                        strings.getStringResource(R.string.theme_day));
            case DARK:
                return new OptionItem(Theme.DARK.ordinal(),
                        strings.getStringResource(R.string.theme_dark));
            // Reached only for a theme with no case above; a null theme throws at the switch
            // instead.
            default:
                throw new NoWhenBranchMatchedException();

        }
    }
}
