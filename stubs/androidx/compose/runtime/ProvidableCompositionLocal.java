// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal.
// Nothing provides values in the stand-in, so the current value is the default one.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class ProvidableCompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;

    ProvidableCompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public T getCurrent() {
        // Factory runs per read; Compose runs it once.
        return defaultFactory.invoke();
    }
}
