// Stand-in for com.google.android.material.timepicker.MaterialTimePicker and its Builder: a dialog fragment with a TimePicker, Cancel and OK.
package com.google.android.material.timepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialTimePicker extends DialogFragment {
    private int clockFormat;
    private int hour;
    private int minute;
    private final List<View.OnClickListener> listeners = new ArrayList<>();
    private TimePicker timePicker;

    public MaterialTimePicker() {
    }

    public boolean addOnPositiveButtonClickListener(View.OnClickListener listener) {
        return listeners.add(listener);
    }

    /** 0-23. */
    public int getHour() {
        return timePicker != null ? timePicker.getHour() : hour;
    }

    public int getMinute() {
        return timePicker != null ? timePicker.getMinute() : minute;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        timePicker = new TimePicker(inflater.getContext());
        timePicker.setIs24HourView(clockFormat == 1);
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        root.addView(timePicker);
        root.addView(com.google.android.material.datepicker.MaterialDatePicker.buttonRow(inflater.getContext(), v -> dismiss(), v -> {
            hour = timePicker.getHour();
            minute = timePicker.getMinute();
            for (View.OnClickListener l : new ArrayList<>(listeners)) {
                l.onClick(v);
            }
            dismiss();
        }));
        return root;
    }

    public static final class Builder {
        private int clockFormat;
        private int hour;
        private int minute;

        public Builder() {
        }

        /** 0 = 12-hour clock, 1 = 24-hour clock. */
        public Builder setTimeFormat(int format) {
            this.clockFormat = format;
            return this;
        }

        /** 0-23. */
        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            this.minute = minute;
            return this;
        }

        /**
         * Fields are set directly rather than put in the fragment's arguments as in the library,
         * so a picker the system recreates falls back to 00:00 on a 12-hour clock.
         */
        public MaterialTimePicker build() {
            MaterialTimePicker picker = new MaterialTimePicker();
            picker.clockFormat = clockFormat;
            picker.hour = hour;
            picker.minute = minute;
            return picker;
        }
    }
}
