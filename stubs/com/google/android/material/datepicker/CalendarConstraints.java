// Stand-in for com.google.android.material.datepicker.CalendarConstraints, its Builder and DateValidator.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    final long start;
    final long end;
    final DateValidator validator;

    private CalendarConstraints(long start, long end, DateValidator validator) {
        this.start = start;
        this.end = end;
        this.validator = validator;
    }

    /** DateValidator: whether a day (UTC midnight, in ms) may be picked. */
    public interface DateValidator {
        /**
         * The real DateValidator is also Parcelable; this one needs only isValid.
         */
        boolean isValid(long date);
    }

    public static final class Builder {
        private long start = Long.MIN_VALUE;
        private long end = Long.MAX_VALUE;
        private DateValidator validator;

        public Builder() {
        }

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        public Builder setValidator(DateValidator validator) {
            this.validator = validator;
            return this;
        }

        /**
         * Builds even when start is after end; the real Builder rejects that with
         * IllegalArgumentException.
         */
        public CalendarConstraints build() {
            return new CalendarConstraints(start, end, validator);
        }
    }
}
