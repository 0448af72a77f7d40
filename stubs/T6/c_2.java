// Stand-in for kotlin.time.DurationKt (obfuscated name T6.c_2; h = toDuration(Int, DurationUnit)); hands on to the
// real class. The result is the raw long of the inline class kotlin.time.Duration.
package T6;

import kotlin.time.DurationUnit;

public final class c_2 {
    private c_2() {
    }

    /** toDuration */
    public static long h(int value, DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
