// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (invented package composeinternal); hands on to X.c_2.
package composeinternal;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static <T> T composableLambdaInstance(int key, boolean tracked, T block) {
        return X.c_2.c(key, tracked, block);
    }
}
