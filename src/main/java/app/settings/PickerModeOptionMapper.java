package app.settings;

import oblanor.infrastructure.ResourceStringProvider;

import res.StringRes;

import app.model.ClockKind;

import kotlin.NoWhenBranchMatchedException;

public final class PickerModeOptionMapper {

    private final ResourceStringProvider strings;

    public PickerModeOptionMapper(ResourceStringProvider stringsWrapper) { strings = stringsWrapper; }

    /**
     * Ids are ordinals, so reordering ClockKind constants changes them. Null throws at the switch.
     */
    public final OptionItem toOption(ClockKind pickerMode) {
        switch (pickerMode) {
            case TIMER:
                return new OptionItem(pickerMode.ordinal(),
                        strings.getStringResource(StringRes.PICKER_MODE_TIMER));
            case CLOCK:
                return new OptionItem(pickerMode.ordinal(),
                        strings.getStringResource(StringRes.PICKER_MODE_CLOCK));
            // A ClockKind added without a case fails here.
            default:
                throw new NoWhenBranchMatchedException();
        }

    }
}
