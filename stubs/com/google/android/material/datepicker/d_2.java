// Stand-in for com.google.android.material.datepicker.CompositeDateValidator (obfuscated name d_2; c = allOf).
package com.google.android.material.datepicker;

import java.util.ArrayList;
import java.util.List;

public final class d_2 implements a_2.c_2 {
    private final List<a_2.c_2> validators;

    private d_2(List<a_2.c_2> validators) {
        this.validators = new ArrayList<>(validators);
    }

    /** allOf. */
    public static a_2.c_2 c(List<? extends a_2.c_2> validators) {
        return new d_2(new ArrayList<>(validators));
    }

    @Override
    public boolean isValid(long date) {
        for (a_2.c_2 v : validators) {
            if (v != null && !v.isValid(date)) {
                return false;
            }
        }
        return true;
    }
}
