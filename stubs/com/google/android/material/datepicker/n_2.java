// Stand-in for com.google.android.material.datepicker.DateValidatorPointBackward (obfuscated name n_2; a = before): days up to the point.
package com.google.android.material.datepicker;

public final class n_2 implements a_2.c_2 {
    private final long point;

    private n_2(long point) {
        this.point = point;
    }

    /** before. */
    public static n_2 a(long point) {
        return new n_2(point);
    }

    @Override
    public boolean isValid(long date) {
        return date <= point;
    }
}
