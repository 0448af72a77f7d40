// Stand-in for com.google.android.material.datepicker.CompositeDateValidator.
package com.google.android.material.datepicker;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDateValidator implements CalendarConstraints.DateValidator {
    private final List<CalendarConstraints.DateValidator> validators;

    private CompositeDateValidator(List<CalendarConstraints.DateValidator> validators) {
        this.validators = new ArrayList<>(validators);
    }

    public static CalendarConstraints.DateValidator allOf(List<? extends CalendarConstraints.DateValidator> validators) {
        return new CompositeDateValidator(new ArrayList<>(validators));
    }

    @Override
    public boolean isValid(long date) {
        for (CalendarConstraints.DateValidator v : validators) {
            if (v != null && !v.isValid(date)) {
                return false;
            }
        }
        return true;
    }
}
