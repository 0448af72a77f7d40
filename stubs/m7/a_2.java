// Stand-in for org.threeten.bp.format.DateTimeFormatter (obfuscated name m7.a_2): a wrapper over the real (final) class.
package m7;

import org.threeten.bp.format.DateTimeFormatter;

public final class a_2 {
    private final DateTimeFormatter formatter;

    private a_2(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static a_2 of(DateTimeFormatter formatter) {
        return new a_2(formatter);
    }

    public DateTimeFormatter toReal() {
        return formatter;
    }

    /** ofPattern(String), in the default locale. */
    public static a_2 g(String pattern) {
        return new a_2(DateTimeFormatter.ofPattern(pattern));
    }

    /** format(TemporalAccessor). */
    public String a(k7.g_2 dateTime) {
        return formatter.format(dateTime.toReal());
    }

    @Override public String toString() {
        return formatter.toString();
    }
}
