// Stand-in for kotlin.Lazy (obfuscated name v6.i_2); extends the real interface.
package v6;

public interface i_2<T> extends kotlin.Lazy<T> {
}
