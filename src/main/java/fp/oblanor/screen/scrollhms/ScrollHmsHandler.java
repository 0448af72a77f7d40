/*
 * Links four scroll wheels (days, hours, minutes and tens of seconds) so that when one wheel rolls
 * over, the next larger unit is carried or borrowed through HmsCallback. Each onValuesChanged call
 * compares the new values with the previous snapshot and runs at most one carry rule, checked in
 * order from seconds up to days. It then sets wrapping for the seconds, minutes and hours wheels
 * from the adjusted values and reports those values through onValues. reset drops the snapshot, so
 * the next call makes no carry. setWrapEnabled can keep the hours wheel from wrapping.
 */
package fp.oblanor.screen.scrollhms;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.util.Log;

import java.util.Objects;

public final class ScrollHmsHandler {
    /**
     * Snapshot of the previous input, or null before the first call and after reset.
     */
    private LastValues lastValues;
    private final HmsCallback callback;
    /**
     * Starts true; when false the hours wheel never wraps.
     */
    private boolean wrapAllowed;
    public static final Companion Companion = new Companion(null);
    public static final int SEGMENT_COUNT = 8;

    /**
     * Step methods move a wheel by one, set-wrap methods switch wrapping per wheel, and onValues
     * receives the final adjusted values.
     */
    public interface HmsCallback {
        void decrementDays();

        void decrementHours();

        void decrementMinutes();

        void incrementDays();

        void incrementHours();

        void incrementMinutes();

        void onValues(int days, int hours, int minutes, int seconds);

        void setHours(int hours);

        void setHoursWrap(boolean wrap);

        void setMinutesWrap(boolean wrap);

        void setSecondsWrap(boolean wrap);
    }

    /**
     * Value holder with field-wise equals, so an identical repeat of the last input can be
     * detected and skipped.
     */
    private static final class LastValues {
        private final int days;
        private final int hours;
        private final int minutes;
        private final int seconds;

        public final int days() {
            return this.days;
        }

        public final int hours() {
            return this.hours;
        }

        public final int minutes() {
            return this.minutes;
        }

        public final int seconds() {
            return this.seconds;
        }

        public LastValues(int days, int hours, int minutes, int seconds) {
            this.days = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LastValues)) {
                return false;
            }
            LastValues lastValues = (LastValues) other;
            if (this.days != lastValues.days || this.hours != lastValues.hours || this.minutes != lastValues.minutes || this.seconds != lastValues.seconds) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((((this.days * 31) + this.hours) * 31) + this.minutes) * 31) + this.seconds;
        }

        @Override
        public String toString() {
            return "LastValues(days=" + this.days + ", hours=" + this.hours + ", minutes=" + this.minutes + ", seconds=" + this.seconds + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void onValuesChanged(int days, int hours, int minutes, int tensOfSeconds) {
        // The seconds wheel reports tens, so position 5 means 50 seconds. This makes 50 and 0 the
        // two ends of that wheel.
        int secondsValue = tensOfSeconds * 10;
        Log.d("ScrollHmsHandler", "onValuesChanged " + days + " " + hours + " " + minutes + ", " + secondsValue);
        LastValues currentValues = new LastValues(days, hours, minutes, secondsValue);
        // A repeat of the last input returns without any callback. A null snapshot never equals a
        // new one, so the first call always goes on.
        if (Objects.equals(this.lastValues, currentValues)) {
            return;
        }
        // These stay null without a snapshot, and every carry rule needs them non-null, so a first
        // call only sets wrapping and reports.
        Integer lastSeconds = this.lastValues != null ? Integer.valueOf(this.lastValues.seconds()) : null;
        Integer lastMinutes = this.lastValues != null ? Integer.valueOf(this.lastValues.minutes()) : null;
        Integer lastHours = this.lastValues != null ? Integer.valueOf(this.lastValues.hours()) : null;
        Integer lastDays = this.lastValues != null ? Integer.valueOf(this.lastValues.days()) : null;
        Log.d("ScrollHmsHandler", "lasValue days = " + lastDays + ", hours = " + lastHours + ", minutes = " + lastMinutes);
        Log.d("ScrollHmsHandler", "onValuesChanged days= " + days + " hours = " + hours + " minutes = " + minutes + " secondsValue = " + secondsValue);
        boolean disableHoursWrap = false;
        // The first rule that matches wins. Seconds 50 to 0 adds a minute unless minutes is 59.
        // For example, at minute 12 the wheels go to minute 13 and 13 is reported.
        if (lastSeconds == null || lastSeconds.intValue() != 50 || secondsValue != 0 || minutes == 59) {
            // Seconds 0 to 50 borrows a minute unless minutes is 0.
            if (lastSeconds == null || lastSeconds.intValue() != 0 || secondsValue != 50 || minutes == 0) {
                // Minutes 59 to 0 adds an hour when hours is not 23.
                if (lastMinutes == null || lastMinutes.intValue() != 59 || minutes != 0 || hours == 23) {
                    // Minutes 59 to 0 at hour 23 sets hours to 0 and adds a day, except at the
                    // 365-day cap.
                    if (lastMinutes == null || lastMinutes.intValue() != 59 || minutes != 0 || hours != 23) {
                        // Minutes 0 to 59 borrows an hour when hours is not 0.
                        if (lastMinutes == null || lastMinutes.intValue() != 0 || minutes != 59 || hours == 0) {
                            // Minutes 0 to 59 at hour 0 borrows a day and sets hours to 23, but
                            // only when days is above 0.
                            if (lastMinutes == null || lastMinutes.intValue() != 0 || minutes != 59 || hours != 0) {
                                // Hours 23 to 0 adds a day only if the days wheel did not move in
                                // the same call and days is below 365.
                                if (lastHours == null || lastHours.intValue() != 23 || hours != 0 || lastDays == null || lastDays.intValue() != days || days == 365) {
                                    // Hours 0 to 23 borrows a day whenever days is above 0,
                                    // without comparing with the previous day count.
                                    if (lastHours != null && lastHours.intValue() == 0 && hours == 23 && days != 0) {
                                        this.callback.decrementDays();
                                        days--;
                                    }
                                } else {
                                    this.callback.incrementDays();
                                    days++;
                                }
                            } else {
                                // At zero days there is nothing to borrow, so the values pass
                                // through unchanged.
                                if (days != 0) {
                                    this.callback.setHours(23);
                                    this.callback.decrementDays();
                                    days--;
                                    hours = 23;
                                }
                            }
                        } else {
                            this.callback.decrementHours();
                            hours--;
                        }
                    } else {
                        this.callback.setHours(0);
                        if (days != 365) {
                            this.callback.incrementDays();
                            days++;
                        }
                        hours = 0;
                    }
                } else {
                    this.callback.incrementHours();
                    hours++;
                }
            } else {
                this.callback.decrementMinutes();
                minutes--;
            }
        } else {
            this.callback.incrementMinutes();
            minutes++;
        }
        // Seconds wrapping is off in the first half-minute of minute 0 unless the minutes just
        // rolled over from 59. For example, 0 min 20 s stops the seconds wheel at 0 instead of
        // wrapping to 50.
        if (minutes == 0 && secondsValue < 30 && (lastMinutes == null || lastMinutes.intValue() != 59)) {
            Log.d("ScrollHmsHandler", "disabling wrapping for seconds " + minutes + " " + secondsValue + " " + lastMinutes + " " + lastSeconds);
            this.callback.setSecondsWrap(false);
        } else {
            Log.d("ScrollHmsHandler", "enabling wrapping seconds " + minutes + " " + secondsValue + " " + lastMinutes + " " + lastSeconds);
            this.callback.setSecondsWrap(true);
        }
        // Minutes wrapping is off within the first half hour of 0 days 0 hours, unless hours was
        // 23 before this call.
        if (days == 0 && hours == 0 && minutes < 30 && (lastHours == null || lastHours.intValue() != 23)) {
            Log.d("ScrollHmsHandler", "disabling wrapping " + hours + " " + minutes + " " + lastHours + " " + lastMinutes);
            this.callback.setMinutesWrap(false);
        } else {
            Log.d("ScrollHmsHandler", "enabling wrapping " + hours + " " + minutes + " " + lastHours + " " + lastMinutes);
            this.callback.setMinutesWrap(true);
        }
        // Hours wrapping is off below 12 hours at 0 days, or whenever setWrapEnabled(false) was
        // called.
        if ((days == 0 && hours < 12) || !this.wrapAllowed) {
            disableHoursWrap = true;
        }
        if (disableHoursWrap) {
            Log.d("ScrollHmsHandler", "disabling wrapping for hour " + hours + " " + minutes + " " + lastHours + " " + lastMinutes);
            this.callback.setHoursWrap(false);
        } else {
            Log.d("ScrollHmsHandler", "enabling wrapping for hour " + hours + " " + minutes + " " + lastHours + " " + lastMinutes);
            this.callback.setHoursWrap(true);
        }
        // The reported values include this call's carry, but the snapshot stored next holds the
        // values exactly as received.
        this.callback.onValues(days, hours, minutes, secondsValue);
        this.lastValues = currentValues;
    }

    /**
     * The next onValuesChanged call then only sets wrapping and reports, with no carry.
     */
    public final void reset() {
        this.lastValues = null;
    }

    public final void setWrapEnabled(boolean allowed) {
        this.wrapAllowed = allowed;
    }

    public ScrollHmsHandler(HmsCallback callback) {
        this.callback = callback;
        this.wrapAllowed = true;
    }
}
