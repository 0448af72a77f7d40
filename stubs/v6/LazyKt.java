// Stand-in for kotlin.LazyKt (renamed v6.LazyKt; a = lazy(initializer)); hands on to the real kotlin.LazyKt.
package v6;

import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    /** lazy(initializer), synchronized */
    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return j_2.wrap(kotlin.LazyKt.lazy(initializer));
    }
}
