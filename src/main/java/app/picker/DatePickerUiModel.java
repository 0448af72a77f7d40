/*
 * Immutable input for PickerDialogFactory.createDatePicker: the preselected date, the lower and
 * upper bounds of the selectable range, and the function that receives the confirmed selection
 * through DatePickerCallback.
 */
package app.picker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerUiModel {
    private final long selectedDate;
    /**
     * Used both as the lower validator bound and as the calendar's start.
     */
    private final long minDate;
    /**
     * Used both as the upper validator bound and as the calendar's end.
     */
    private final long maxDate;
    private final Function1 onPositiveButtonClicked;


    public DatePickerUiModel(long selectedDate, long minDate, long maxDate, Function1 onPositiveButtonClicked) {
        this.selectedDate = selectedDate;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.onPositiveButtonClicked = onPositiveButtonClicked;
    }

    public final long getMaxDate() {
        return this.maxDate;
    }

    public final long getMinDate() {
        return this.minDate;
    }

    public final Function1 getOnPositiveButtonClicked() {
        return this.onPositiveButtonClicked;
    }

    public final long getSelectedDate() {
        return this.selectedDate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePickerUiModel)) {
            return false;
        }
        DatePickerUiModel datePickerUiModel = (DatePickerUiModel) other;
        if (this.selectedDate != datePickerUiModel.selectedDate) {
            return false;
        }
        if (this.minDate != datePickerUiModel.minDate) {
            return false;
        }
        // The callback is compared with its own equals, which for a lambda is normally identity,
        // so models holding separate lambdas differ even with equal dates.
        return this.maxDate == datePickerUiModel.maxDate && Intrinsics.areEqual(this.onPositiveButtonClicked, datePickerUiModel.onPositiveButtonClicked);
    }

    public int hashCode() {
        // Hashes the four fields in equals order with the usual 31 multiplier; the callback must
        // be non-null here.
        return (((((Long.hashCode(this.selectedDate) * 31) + Long.hashCode(this.minDate)) * 31) + Long.hashCode(this.maxDate)) * 31) + this.onPositiveButtonClicked.hashCode();
    }

    public String toString() {
        return "AndroidDatePickerUiModel(selectedDate=" + this.selectedDate + ", minDate=" + this.minDate + ", maxDate=" + this.maxDate + ", onPositiveButtonClicked=" + this.onPositiveButtonClicked + ")";
    }
}
