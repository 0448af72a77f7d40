// Stand-in for org.threeten.bp.LocalDateTime (obfuscated name k7.g_2): a value wrapper over the real (final) class.
package k7;

import org.threeten.bp.LocalDateTime;

public final class g_2 implements Comparable<g_2> {
    private final LocalDateTime value;

    private g_2(LocalDateTime value) {
        if (value == null) throw new NullPointerException("value");
        this.value = value;
    }

    /** Wraps a real LocalDateTime; toReal() gives it back. */
    public static g_2 of(LocalDateTime value) {
        return new g_2(value);
    }

    public LocalDateTime toReal() {
        return value;
    }

    /** now(): the system clock in the default zone. */
    public static g_2 R() {
        return new g_2(LocalDateTime.now());
    }

    /** toLocalDate(). */
    public f_2 A() {
        return f_2.of(value.toLocalDate());
    }

    /** minusSeconds(long). */
    public g_2 Q(long seconds) {
        return new g_2(value.minusSeconds(seconds));
    }

    /** plusDays(long). */
    public g_2 Y(long days) {
        return new g_2(value.plusDays(days));
    }

    /** withSecond(int). */
    public g_2 m0(int second) {
        return new g_2(value.withSecond(second));
    }

    /** with(DayOfWeek): the same time on that day of the same Monday-based week. */
    public g_2 l(c_2 dayOfWeek) {
        return new g_2(value.with(dayOfWeek.toReal()));
    }

    /** format(DateTimeFormatter). */
    public String u(m7.a_2 formatter) {
        return value.format(formatter.toReal());
    }

    /** isAfter(other). */
    public boolean w(g_2 other) {
        return value.isAfter(other.value);
    }

    /** isBefore(other). */
    public boolean x(g_2 other) {
        return value.isBefore(other.value);
    }

    @Override public int compareTo(g_2 other) {
        return value.compareTo(other.value);
    }

    @Override public boolean equals(Object o) {
        return o == this || (o instanceof g_2 && value.equals(((g_2) o).value));
    }

    @Override public int hashCode() {
        return value.hashCode();
    }

    @Override public String toString() {
        return value.toString();
    }
}
