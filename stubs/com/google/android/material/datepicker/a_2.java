// Stand-in for com.google.android.material.datepicker.CalendarConstraints (obfuscated name a_2), its Builder (b_2: d = setStart, b = setEnd, e = setValidator, a = build) and DateValidator (c_2).
package com.google.android.material.datepicker;

public final class a_2 {
    final long start;
    final long end;
    final c_2 validator;

    private a_2(long start, long end, c_2 validator) {
        this.start = start;
        this.end = end;
        this.validator = validator;
    }

    /** DateValidator: whether a day (UTC midnight, in ms) may be picked. */
    public interface c_2 {
        boolean isValid(long date);
    }

    public static final class b_2 {
        private long start = Long.MIN_VALUE;
        private long end = Long.MAX_VALUE;
        private c_2 validator;

        public b_2() {
        }

        /** setStart. */
        public b_2 d(long start) {
            this.start = start;
            return this;
        }

        /** setEnd. */
        public b_2 b(long end) {
            this.end = end;
            return this;
        }

        /** setValidator. */
        public b_2 e(c_2 validator) {
            this.validator = validator;
            return this;
        }

        /** build. */
        public a_2 a() {
            return new a_2(start, end, validator);
        }
    }
}
