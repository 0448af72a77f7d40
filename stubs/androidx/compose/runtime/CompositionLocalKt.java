// Stand-in for androidx.compose.runtime.CompositionLocalKt.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    /** Nothing provides values in the stand-in, so the policy never compares any. */
    public static ProvidableCompositionLocal compositionLocalOf(SnapshotMutationPolicy policy, Function0 defaultFactory) {
        return new ProvidableCompositionLocal(defaultFactory);
    }
}
