// Stand-in for androidx.compose.runtime.CompositionLocalMap. Nothing is provided in the stand-in.
package androidx.compose.runtime;

public interface CompositionLocalMap {
    CompositionLocalMap EMPTY = new CompositionLocalMap() {
    };
}
