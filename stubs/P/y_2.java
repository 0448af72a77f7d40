// Stand-in for androidx.compose.runtime.CompositionLocalKt (obfuscated name P.y_2; d = compositionLocalOf$default).
package P;

import kotlin.jvm.functions.Function0;

public final class y_2 {
    private y_2() {
    }

    public static O0_2 d(Object policy, Function0 defaultFactory, int mask, Object marker) {
        return new O0_2(defaultFactory);
    }
}
