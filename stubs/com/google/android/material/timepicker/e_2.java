// Stand-in for com.google.android.material.timepicker.MaterialTimePicker (obfuscated name e_2; p2 = addOnPositiveButtonClickListener, r2 = getHour, s2 = getMinute) and its Builder (d_2: m = setTimeFormat, k = setHour, l = setMinute, j = build): a dialog fragment with a TimePicker, Cancel and OK.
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

public class e_2 extends DialogFragment {
    private int clockFormat;
    private int hour;
    private int minute;
    private final List<View.OnClickListener> listeners = new ArrayList<>();
    private TimePicker timePicker;

    public e_2() {
    }

    /** addOnPositiveButtonClickListener. */
    public boolean p2(View.OnClickListener listener) {
        return listeners.add(listener);
    }

    /** getHour (0-23). */
    public int r2() {
        return timePicker != null ? timePicker.getHour() : hour;
    }

    /** getMinute. */
    public int s2() {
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
        root.addView(com.google.android.material.datepicker.t_2.buttonRow(inflater.getContext(), v -> dismiss(), v -> {
            hour = timePicker.getHour();
            minute = timePicker.getMinute();
            for (View.OnClickListener l : new ArrayList<>(listeners)) {
                l.onClick(v);
            }
            dismiss();
        }));
        return root;
    }

    public static final class d_2 {
        private int clockFormat;
        private int hour;
        private int minute;

        public d_2() {
        }

        /** setTimeFormat: 0 = 12-hour clock, 1 = 24-hour clock. */
        public d_2 m(int format) {
            this.clockFormat = format;
            return this;
        }

        /** setHour (0-23). */
        public d_2 k(int hour) {
            this.hour = hour;
            return this;
        }

        /** setMinute. */
        public d_2 l(int minute) {
            this.minute = minute;
            return this;
        }

        /** build. */
        public e_2 j() {
            e_2 picker = new e_2();
            picker.clockFormat = clockFormat;
            picker.hour = hour;
            picker.minute = minute;
            return picker;
        }
    }
}
