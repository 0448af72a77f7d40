// Stand-in for kotlin.time.Duration (obfuscated name T6.a_2; g = box-impl). The real value class cannot be
// boxed from Java by name, so this box holds the raw long that kotlin.time.DurationKt returns.
package T6;

public final class a_2 {
    private final long rawValue;

    private a_2(long rawValue) {
        this.rawValue = rawValue;
    }

    /** box-impl */
    public static a_2 g(long rawValue) {
        return new a_2(rawValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).rawValue == rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }
}
