// Stand-in for io.reactivex.plugins.RxJavaPlugins (obfuscated name p6.a_2).
package p6;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {}

    /** setErrorHandler */
    public static void B(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
