// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt. The composer re-runs the whole content, so a
// composable lambda needs no restart wrapper: the block itself is the lambda.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static <T> T composableLambdaInstance(int key, boolean tracked, T block) {
        return block;
    }

    public static <T> T rememberComposableLambda(int key, boolean tracked, T block, Composer composer, int changed) {
        return block;
    }
}
