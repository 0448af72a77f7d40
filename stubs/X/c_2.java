// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (obfuscated name X.c_2):
// c = composableLambdaInstance, e = rememberComposableLambda. The composer re-runs the whole content, so a
// composable lambda needs no restart wrapper: the block itself is the lambda.
package X;

public final class c_2 {
    private c_2() {
    }

    public static <T> T c(int key, boolean tracked, T block) {
        return block;
    }

    public static <T> T e(int key, boolean tracked, T block, P.n_2 composer, int changed) {
        return block;
    }
}
