// Stand-in for com.google.android.material.datepicker.MaterialDatePicker and its Builder: a dialog fragment with a DatePicker, Cancel and OK; OK gives the day as UTC-midnight milliseconds.
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Unlike the library's MaterialDatePicker<S>, this class is not generic, so its selection and
 * listeners always deal in Long day values.
 */
public class MaterialDatePicker extends DialogFragment {
    private Long selection;
    private CalendarConstraints constraints;
    private final List<MaterialPickerOnPositiveButtonClickListener<? super Long>> listeners = new ArrayList<>();
    private DatePicker datePicker;

    public MaterialDatePicker() {
    }

    public boolean addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<? super Long> listener) {
        return listeners.add(listener);
    }

    private static Calendar utc(long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(millis);
        return c;
    }

    /** The same calendar day in local time, as DatePicker's min/max dates expect. */
    private static long localDay(long utcMillis) {
        Calendar u = utc(utcMillis);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(u.get(Calendar.YEAR), u.get(Calendar.MONTH), u.get(Calendar.DAY_OF_MONTH));
        return local.getTimeInMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(inflater.getContext());
        if (constraints != null) {
            if (constraints.start != Long.MIN_VALUE) datePicker.setMinDate(localDay(constraints.start));
            if (constraints.end != Long.MAX_VALUE) datePicker.setMaxDate(localDay(constraints.end));
        }
        Calendar start = utc(selection != null ? selection : System.currentTimeMillis());
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        root.addView(buttonRow(inflater.getContext(), v -> dismiss(), v -> onOk()));
        return root;
    }

    /** The pickers' Cancel (button2) and OK (button1) row, right-aligned. */
    public static LinearLayout buttonRow(android.content.Context context, View.OnClickListener onCancel, View.OnClickListener onOk) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.END);
        Button cancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(onCancel);
        Button ok = new Button(context, null, android.R.attr.borderlessButtonStyle);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(onOk);
        row.addView(cancel);
        row.addView(ok);
        return row;
    }

    private void onOk() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        long picked = c.getTimeInMillis();
        // An invalid day makes OK do nothing here, leaving the dialog open; the library's calendar
        // instead greys out such days so they cannot be picked at all.
        if (constraints != null && constraints.validator != null && !constraints.validator.isValid(picked)) {
            return;
        }
        selection = picked;
        for (MaterialPickerOnPositiveButtonClickListener<? super Long> l : new ArrayList<>(listeners)) {
            l.onPositiveButtonClick(picked);
        }
        dismiss();
    }

    public static final class Builder {
        private Long selection;
        private CalendarConstraints constraints;

        private Builder() {
        }

        public static Builder datePicker() {
            return new Builder();
        }

        public Builder setSelection(Long selection) {
            this.selection = selection;
            return this;
        }

        public Builder setCalendarConstraints(CalendarConstraints constraints) {
            this.constraints = constraints;
            return this;
        }

        /**
         * The values go straight into fields rather than into the fragment's arguments as the
         * library does, so a picker the system recreates, for instance after rotation, comes back
         * with no selection and no constraints.
         */
        public MaterialDatePicker build() {
            MaterialDatePicker picker = new MaterialDatePicker();
            picker.selection = selection;
            picker.constraints = constraints;
            return picker;
        }
    }
}
