// Stand-in for kotlin.LazyKt (obfuscated name v6.j_2; b = lazy(mode, initializer)); hands on to the real
// kotlin.LazyKt and returns its Lazy as a v6.Lazy.
package v6;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class j_2 {
    private j_2() {
    }

    /** lazy(mode, initializer) */
    public static <T> Lazy<T> b(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(mode, initializer));
    }

    static <T> Lazy<T> wrap(kotlin.Lazy<T> real) {
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
