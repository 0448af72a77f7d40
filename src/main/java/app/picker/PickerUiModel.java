/*
 * Immutable snapshot of the picker screen built by PickerModelFactory: six captions, two column
 * value lists and three display flags, with equals, hashCode and toString over all eleven fields.
 */
package app.picker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PickerUiModel {
    /**
     * Clock: the upper-cased current date; timer: the timer-days caption.
     */
    private final String daysTopText;
    /**
     * Clock: the current time formatted by DayFormatter; timer: the same caption as daysTopText.
     */
    private final String daysCenterText;
    private final String hoursTopText;
    /**
     * AM or PM in a 12-hour clock, empty in a 24-hour clock and in the timer.
     */
    private final String hoursCenterText;
    private final String minutesTopText;
    /**
     * Empty in both layouts the factory builds.
     */
    private final String minutesCenterText;
    /**
     * Clock: 180 padded date labels starting today; timer: "00" to "179".
     */
    private final List<String> dayValues;
    /**
     * Always 24 entries from the factory: either the 12-hour labels twice or "00" to "23".
     */
    private final List<String> hourValues;
    /**
     * True for the clock layout, false for the timer.
     */
    private final boolean daysVisible;
    /**
     * False for the clock layout, true for the timer.
     */
    private final boolean secondsVisible;
    /**
     * True for the timer and the 24-hour clock, false for the 12-hour clock.
     */
    private final boolean showHoursColon;


    /**
     * Lists are kept by reference as given; no copy is made here, so later changes made through
     * other references show through this model.
     */
    public PickerUiModel(String daysTopText, String daysCenterText, String hoursTopText, String hoursCenterText, String minutesTopText, String minutesCenterText, List dayValues, List hourValues, boolean daysVisible, boolean secondsVisible, boolean showHoursColon) {
        this.daysTopText = daysTopText;
        this.daysCenterText = daysCenterText;
        this.hoursTopText = hoursTopText;
        this.hoursCenterText = hoursCenterText;
        this.minutesTopText = minutesTopText;
        this.minutesCenterText = minutesCenterText;
        this.dayValues = dayValues;
        this.hourValues = hourValues;
        this.daysVisible = daysVisible;
        this.secondsVisible = secondsVisible;
        this.showHoursColon = showHoursColon;
    }

    public final List<String> getDayValues() {
        return this.dayValues;
    }

    public final String getDaysCenterText() {
        return this.daysCenterText;
    }

    public final String getDaysTopText() {
        return this.daysTopText;
    }

    public final boolean isDaysVisible() {
        return this.daysVisible;
    }

    public final List<String> getHourValues() {
        return this.hourValues;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerUiModel)) {
            return false;
        }
        PickerUiModel pickerUiModel = (PickerUiModel) other;
        if (!Intrinsics.areEqual(this.daysTopText, pickerUiModel.daysTopText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daysCenterText, pickerUiModel.daysCenterText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hoursTopText, pickerUiModel.hoursTopText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hoursCenterText, pickerUiModel.hoursCenterText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutesTopText, pickerUiModel.minutesTopText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutesCenterText, pickerUiModel.minutesCenterText)) {
            return false;
        }
        // List equality compares elements in order, so two models with the same labels in separate
        // list instances are equal.
        if (!Intrinsics.areEqual(this.dayValues, pickerUiModel.dayValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourValues, pickerUiModel.hourValues)) {
            return false;
        }
        if (this.daysVisible != pickerUiModel.daysVisible) {
            return false;
        }
        if (this.secondsVisible != pickerUiModel.secondsVisible) {
            return false;
        }
        return this.showHoursColon == pickerUiModel.showHoursColon;
    }

    public final String getHoursCenterText() {
        return this.hoursCenterText;
    }

    public final String getHoursTopText() {
        return this.hoursTopText;
    }

    public int hashCode() {
        // Uses the same fields and order as equals, each step multiplying by 31; every text and
        // list must be non-null here, and list hashes follow their contents so they stay in step
        // with equals.
        return (((((((((this.daysTopText.hashCode() * 31 + this.daysCenterText.hashCode()) * 31 + this.hoursTopText.hashCode()) * 31 + this.hoursCenterText.hashCode()) * 31 + this.minutesTopText.hashCode())
                * 31 + this.minutesCenterText.hashCode()) * 31 + this.dayValues.hashCode()) * 31 + this.hourValues.hashCode()) * 31 + Boolean.hashCode(this.daysVisible)) * 31
                + Boolean.hashCode(this.secondsVisible)) * 31 + Boolean.hashCode(this.showHoursColon);
    }

    public final String getMinutesCenterText() {
        return this.minutesCenterText;
    }

    public final String getMinutesTopText() {
        return this.minutesTopText;
    }

    public final boolean isSecondsVisible() {
        return this.secondsVisible;
    }

    public final boolean isShowHoursColon() {
        return this.showHoursColon;
    }

    public String toString() {
        // Prints both lists in full, up to 180 entries each.
        return "PickerUiModel(daysTopText=" + this.daysTopText + ", daysCenterText=" + this.daysCenterText + ", hoursTopText=" + this.hoursTopText + ", hoursCenterText=" + this.hoursCenterText + ", minutesTopText=" + this.minutesTopText + ", minutesCenterText=" + this.minutesCenterText + ", dayValues=" + this.dayValues + ", hourValues=" + this.hourValues + ", daysVisible=" + this.daysVisible + ", secondsVisible=" + this.secondsVisible + ", showHoursColon=" + this.showHoursColon + ")";
    }
}
