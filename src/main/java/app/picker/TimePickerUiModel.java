/*
 * Immutable input for PickerDialogFactory.createTimePicker: the starting hour and minute, the
 * TimeFormat that selects the clock type, and a callback taking the chosen hour and minute.
 */
package app.picker;

import kotlin.jvm.functions.Function2;
import app.model.TimeFormat;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerUiModel {
    /**
     * Invoked with the picker's hour and minute as Integer values when the positive button is
     * clicked.
     */
    private final Function2 onPositiveClick;
    private final TimeFormat timeFormat;
    private final int hour;
    private final int minute;


    public TimePickerUiModel(Function2 onPositiveClick, TimeFormat timeFormat, int hour, int minute) {
        this.onPositiveClick = onPositiveClick;
        this.timeFormat = timeFormat;
        this.hour = hour;
        this.minute = minute;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final Function2 getOnPositiveClick() {
        return this.onPositiveClick;
    }

    public final TimeFormat getTimeFormat() {
        return this.timeFormat;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimePickerUiModel)) {
            return false;
        }
        TimePickerUiModel timePickerUiModel = (TimePickerUiModel) other;
        // A difference in callback, format or hour ends the check before minute is compared; the
        // format is an enum, so != compares identity.
        if (!Intrinsics.areEqual(this.onPositiveClick, timePickerUiModel.onPositiveClick) || this.timeFormat != timePickerUiModel.timeFormat || this.hour != timePickerUiModel.hour) {
            return false;
        }
        return this.minute == timePickerUiModel.minute;
    }

    public int hashCode() {
        // Example: hour 9 and minute 30 give ((a * 31 + b) * 31 + 9) * 31 + 30, where a and b are
        // the callback and format hashes.
        return (((((this.onPositiveClick.hashCode() * 31) + this.timeFormat.hashCode()) * 31) + this.hour) * 31) + this.minute;
    }

    public String toString() {
        return "AndroidTimePickerUiModel(onPositiveClick=" + this.onPositiveClick + ", timeFormat=" + this.timeFormat + ", hour=" + this.hour + ", minute=" + this.minute + ")";
    }
}
