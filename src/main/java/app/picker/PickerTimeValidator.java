/*
 * Decides whether a picker selection lies before the current time. It turns PickerValues into
 * epoch milliseconds through the PickerFactory and compares them with the TimeProvider's clock.
 * There are two checks: one at minute level on LocalDateTime that always passes timer mode, and
 * one on raw milliseconds that applies to every mode.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

import app.mapper.PickerFactory;

import app.di.TimeProvider;
import app.model.ClockKind;
import app.model.PickerValues;
import app.util.DateUtils;
import org.threeten.bp.LocalDateTime;

public final class PickerTimeValidator {

    private final PickerFactory selectedPickerValuesTimeMapper;
    private final TimeProvider timeProvider;

    public PickerTimeValidator(PickerFactory selectedPickerValuesTimeMapper,
                              TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(selectedPickerValuesTimeMapper, "selectedPickerValuesTimeMapper");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.selectedPickerValuesTimeMapper = selectedPickerValuesTimeMapper;
        this.timeProvider = timeProvider;
    }

    public final boolean isSelectionOutOfRange(PickerValues selectedPickerValues,
                                               ClockKind pickerMode) {
        Intrinsics.checkNotNullParameter(selectedPickerValues, "selectedPickerValues");
        Intrinsics.checkNotNullParameter(pickerMode, "pickerMode");
        // A timer selection is never reported as out of range, whatever its value.
        if (pickerMode == ClockKind.TIMER) {
            return false;
        }
        // Now is set to second 0 and the selection to second 20, so a selection in the current
        // minute is not before now. With now 10:15:45 and a selection of 10:15, the code compares
        // 10:15:20 with 10:15:00 and returns false.
        LocalDateTime now = timeProvider.now().withSecond(0);
        LocalDateTime selected = DateUtils.toLocalDateTime(selectedPickerValuesTimeMapper.toMillis(selectedPickerValues, pickerMode))
                .withSecond(20);
        return selected.isBefore(now);
    }

    public final boolean isSelectionInPast(PickerValues selectedPickerValues,
                                           ClockKind pickerMode) {
        Intrinsics.checkNotNullParameter(selectedPickerValues, "selectedPickerValues");
        Intrinsics.checkNotNullParameter(pickerMode, "pickerMode");
        long selectionMillis = selectedPickerValuesTimeMapper.toMillis(selectedPickerValues, pickerMode);
        long nowMillis = timeProvider.currentMillis();
        // A selection equal to the current millisecond counts as in the past. Only a strictly
        // later time returns false.
        return !(selectionMillis > nowMillis);
    }
}
