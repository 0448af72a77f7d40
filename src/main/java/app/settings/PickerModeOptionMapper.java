/*
 * Turns a clock kind into a selectable option whose id is the enum ordinal and whose label is a
 * localized string from the injected provider.
 */
package app.settings;

import fp.oblanor.R;
import oblanor.infrastructure.ResourceStringProvider;


import app.model.ClockKind;

import kotlin.NoWhenBranchMatchedException;

public final class PickerModeOptionMapper {

    private final ResourceStringProvider strings;

    public PickerModeOptionMapper(ResourceStringProvider stringsWrapper) { strings = stringsWrapper; }

    public final OptionItem toOption(ClockKind pickerMode) {
        switch (pickerMode) {
            case TIMER:
                return new OptionItem(pickerMode.ordinal(),
                        strings.getStringResource(R.string.picker_mode_timer));
            case CLOCK:
                return new OptionItem(pickerMode.ordinal(),
                        strings.getStringResource(R.string.picker_mode_clock));
            default:
                // Reached only for a constant without a case above; a null argument fails earlier,
                // at the switch itself.
                throw new NoWhenBranchMatchedException();
        }

    }
}
