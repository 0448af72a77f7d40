// Stand-in for org.threeten.bp.temporal.ChronoUnit (obfuscated name o7.b_2): the units the code names, over the real enum.
package o7;

import org.threeten.bp.temporal.ChronoUnit;

public enum b_2 {
    MINUTES;

    public ChronoUnit toReal() {
        return ChronoUnit.valueOf(name());
    }

    /** between(start, end): whole units from start to end, negative when end is earlier. */
    public long h(k7.g_2 start, k7.g_2 end) {
        return toReal().between(start.toReal(), end.toReal());
    }
}
