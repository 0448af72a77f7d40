// Stand-in for io.reactivex.BackpressureStrategy (obfuscated name S5.a_2); the constants are the real ones.
package S5;

import io.reactivex.BackpressureStrategy;

public final class a_2 {
    private a_2() {}

    public static final BackpressureStrategy LATEST = BackpressureStrategy.LATEST;
}
