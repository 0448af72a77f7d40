// Stand-in for com.google.android.material.datepicker.DateValidatorPointBackward: days up to the point.
package com.google.android.material.datepicker;

public final class DateValidatorPointBackward implements CalendarConstraints.DateValidator {
    private final long point;

    private DateValidatorPointBackward(long point) {
        this.point = point;
    }

    public static DateValidatorPointBackward before(long point) {
        return new DateValidatorPointBackward(point);
    }

    @Override
    public boolean isValid(long date) {
        return date <= point;
    }
}
