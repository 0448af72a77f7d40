// Stand-in for kotlin.Function (obfuscated name v6.e_2), the marker of all function types; extends the real one.
package v6;

public interface e_2<R> extends kotlin.Function<R> {
}
