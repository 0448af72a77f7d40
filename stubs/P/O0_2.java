// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (obfuscated name P.O0_2).
// Nothing provides values in the stand-in, so the current value is the default one.
package P;

import kotlin.jvm.functions.Function0;

public final class O0_2<T> {
    private final Function0<? extends T> defaultFactory;

    O0_2(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public T getCurrent() {
        return defaultFactory.invoke();
    }
}
