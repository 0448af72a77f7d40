/*
 * Builds Material date and time picker dialogs from DatePickerUiModel and TimePickerUiModel and
 * routes each positive button back into the model's callback. The date picker limits choices to
 * the model's range through both validators and calendar bounds; the time picker maps TimeFormat
 * to a clock type and seeds the hour and minute. Nothing here shows a dialog; the caller receives
 * it unshown.
 */
package app.picker;

import kotlin.jvm.functions.Function1;
import android.view.View;
import app.model.TimeFormat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;

public final class PickerDialogFactory {
    /**
     * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
     */
    public static final PickerDialogFactory INSTANCE = new PickerDialogFactory();

    private PickerDialogFactory() {
    }

    private static final void notifyDateSelected(Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    private static final void notifyTimeSelected(TimePickerUiModel model, MaterialTimePicker picker, View view) {
        // Hour and minute are read from the picker at click time, so the callback gets the user's
        // choice rather than the model's starting values.
        model.getOnPositiveClick().invoke(Integer.valueOf(picker.getHour()), Integer.valueOf(picker.getMinute()));
    }

    // 0 selects the 12-hour clock, 1 the 24-hour clock
    private final int getClockTypeValue(TimeFormat timeFormat) {
        int clockType = 1;
        switch (timeFormat) {
            case AM_PM:
                clockType = 0;
                break;
            case HOURS24:
                break;
            default:
                // Reached only for a TimeFormat value not listed above.
                throw new NoWhenBranchMatchedException();
        }
        return clockType;
    }

    public final MaterialDatePicker createDatePicker(final DatePickerUiModel model) {
        DateValidatorPointForward fromMinDate = DateValidatorPointForward.from(model.getMinDate());

        DateValidatorPointBackward beforeMaxDate = DateValidatorPointBackward.before(model.getMaxDate());

        // allOf requires both validators to pass, so only days inside the model's range are
        // enabled; setStart and setEnd also bound the months shown.
        CalendarConstraints constraints = new CalendarConstraints.Builder().setValidator(CompositeDateValidator.allOf(CollectionsKt.listOf(new CalendarConstraints.DateValidator[]{fromMinDate, beforeMaxDate}))).setStart(model.getMinDate()).setEnd(model.getMaxDate()).build();

        final MaterialDatePicker picker = MaterialDatePicker.Builder.datePicker().setSelection(model.getSelectedDate()).setCalendarConstraints(constraints).build();
        final DatePickerCallback callback = new DatePickerCallback(model);
        // The listener gets the selection, and DatePickerCallback passes it to the model's
        // function.
        picker.addOnPositiveButtonClickListener(selection -> PickerDialogFactory.notifyDateSelected(callback, selection));

        return picker;
    }

    public final MaterialTimePicker createTimePicker(final TimePickerUiModel model) {
        final MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(getClockTypeValue(model.getTimeFormat())).setHour(model.getHour()).setMinute(model.getMinute()).build();

        picker.addOnPositiveButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PickerDialogFactory.notifyTimeSelected(model, picker, view);
            }
        });
        return picker;
    }
}
