// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** The stand-in never skips, so the flags pass through as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
