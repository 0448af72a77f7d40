// Stand-in for kotlin.time.DurationUnit (obfuscated name T6.d_2). The real enum cannot be extended, so this
// holds its constant under the name the code reads.
package T6;

import kotlin.time.DurationUnit;

public final class d_2 {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private d_2() {
    }
}
