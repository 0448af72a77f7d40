// Stand-in for org.threeten.bp.DayOfWeek (obfuscated name k7.c_2): an enum with the same constants, over the real one.
package k7;

import org.threeten.bp.DayOfWeek;

public enum c_2 {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    /** DayOfWeek.of(int): 1 is Monday, 7 is Sunday; other values throw DateTimeException. */
    public static c_2 v(int dayOfWeek) {
        return of(DayOfWeek.of(dayOfWeek));
    }

    /** DayOfWeek.getValue(). */
    public int u() {
        return toReal().getValue();
    }

    public static c_2 of(DayOfWeek real) {
        return values()[real.ordinal()];
    }

    public DayOfWeek toReal() {
        return DayOfWeek.of(ordinal() + 1);
    }
}
