// Stand-in for org.threeten.bp.LocalDate (obfuscated name k7.f_2): a value wrapper over the real (final) class.
package k7;

import org.threeten.bp.LocalDate;

public final class f_2 {
    private final LocalDate value;

    private f_2(LocalDate value) {
        if (value == null) throw new NullPointerException("value");
        this.value = value;
    }

    public static f_2 of(LocalDate value) {
        return new f_2(value);
    }

    public LocalDate toReal() {
        return value;
    }

    @Override public boolean equals(Object o) {
        return o == this || (o instanceof f_2 && value.equals(((f_2) o).value));
    }

    @Override public int hashCode() {
        return value.hashCode();
    }

    @Override public String toString() {
        return value.toString();
    }
}
