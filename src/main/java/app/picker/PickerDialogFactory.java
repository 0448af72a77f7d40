package app.picker;

import kotlin.jvm.functions.Function1;
import android.view.View;
import app.model.TimeFormat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Stateless singleton that turns picker UI models into Material date and time picker dialogs and
 * wires up their confirm callbacks.
 */
public final class PickerDialogFactory {
    public static final PickerDialogFactory INSTANCE = new PickerDialogFactory();

    private PickerDialogFactory() {
    }

    private static final void notifyDateSelected(Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    /**
     * Sends the picker's two int readings to onPositiveClick as Integers. The clicked view is not
     * used.
     */
    private static final void notifyTimeSelected(TimePickerUiModel model, com.google.android.material.timepicker.e_2 picker, View view) {
        model.getOnPositiveClick().invoke(Integer.valueOf(picker.r2()), Integer.valueOf(picker.s2()));
    }

    // 0 selects the 12-hour clock, 1 the 24-hour clock
    private final int getClockTypeValue(TimeFormat timeFormat) {
        int clockType = 1;
        // Formats other than AM_PM and HOURS24 throw instead of keeping the initial value 1.
        switch (timeFormat) {
            case AM_PM:
                clockType = 0;
                break;
            case HOURS24:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return clockType;
    }

    /**
     * minDate and maxDate each feed the constraints twice: once through the two-element list and
     * once through the builder calls. The model's selected date is preset.
     */
    public final com.google.android.material.datepicker.t_2 createDatePicker(final DatePickerUiModel model) {
        com.google.android.material.datepicker.o_2 fromMinDate = com.google.android.material.datepicker.o_2.a(model.getMinDate());

        com.google.android.material.datepicker.n_2 beforeMaxDate = com.google.android.material.datepicker.n_2.a(model.getMaxDate());

        com.google.android.material.datepicker.a_2 constraints = new com.google.android.material.datepicker.a_2.b_2().e(com.google.android.material.datepicker.d_2.c(CollectionsKt.listOf(new com.google.android.material.datepicker.a_2.c_2[]{fromMinDate, beforeMaxDate}))).d(model.getMinDate()).b(model.getMaxDate()).a();

        final com.google.android.material.datepicker.t_2 picker = com.google.android.material.datepicker.t_2.e_2.c().f(model.getSelectedDate()).e(constraints).a();
        // A confirmed selection goes through DatePickerCallback to the model's callback, which is
        // where it is cast to Long.
        final DatePickerCallback callback = new DatePickerCallback(model);
        picker.m2(selection -> PickerDialogFactory.notifyDateSelected(callback, selection));

        return picker;
    }

    public final com.google.android.material.timepicker.e_2 createTimePicker(final TimePickerUiModel model) {
        // The clock type, hour and minute come from the model. The click listener is attached
        // after building so it can read the picker instance.
        final com.google.android.material.timepicker.e_2 picker = new com.google.android.material.timepicker.e_2.d_2().m(getClockTypeValue(model.getTimeFormat())).k(model.getHour()).l(model.getMinute()).j();

        picker.p2(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PickerDialogFactory.notifyTimeSelected(model, picker, view);
            }
        });
        return picker;
    }
}
