// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (obfuscated name P.S0_2).
package P;

public final class S0_2 {
    private S0_2() {
    }

    /** updateChangedFlags: the stand-in never skips, so the flags pass through as they are. */
    public static int a(int flags) {
        return flags;
    }
}
