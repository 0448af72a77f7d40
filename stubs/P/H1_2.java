// Stand-in for androidx.compose.runtime.State (obfuscated name P.H1_2; getValue_2 = getValue).
package P;

public interface H1_2<T> extends androidx.compose.runtime.State<T> {
    default T getValue_2() {
        return getValue();
    }
}
