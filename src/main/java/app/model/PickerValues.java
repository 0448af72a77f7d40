/*
 * Immutable snapshot of the four picker wheels, compared by value; PickerFactory turns it into a
 * moment. No range check is made, so values beyond a wheel's usual span are kept as given.
 */
package app.model;

/**
 * What the time picker wheels show: days, hours, minutes and seconds.
 */
public final class PickerValues {

    private final int days;
    private final int hours;
    private final int minutes;
    private final int seconds;

    public PickerValues(int days, int hours, int minutes, int seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final int getDays() {
        return days;
    }

    public final int getHours() {
        return hours;
    }

    public final int getMinutes() {
        return minutes;
    }

    public final int getSeconds() {
        return seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerValues)) {
            return false;
        }
        PickerValues that = (PickerValues) other;
        return days == that.days && hours == that.hours && minutes == that.minutes && seconds == that.seconds;
    }

    @Override
    public int hashCode() {
        // The int arithmetic may overflow and wrap, which a hash allows. Equal values always hash
        // alike, since only these four fields feed it.
        return ((days * 31 + hours) * 31 + minutes) * 31 + seconds;
    }

    @Override
    public String toString() {
        return "PickerValues(days=" + days + ", hours=" + hours + ", minutes=" + minutes + ", seconds=" + seconds + ")";
    }
}
