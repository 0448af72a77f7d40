// Stand-in for com.google.android.material.datepicker.DateValidatorPointForward (obfuscated name o_2; a = from): days from the point on.
package com.google.android.material.datepicker;

public final class o_2 implements a_2.c_2 {
    private final long point;

    private o_2(long point) {
        this.point = point;
    }

    /** from. */
    public static o_2 a(long point) {
        return new o_2(point);
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }
}
