// Stand-in for kotlin.coroutines.Continuation (obfuscated name z6.d_2); extends the real interface.
package z6;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
