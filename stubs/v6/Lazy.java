// Stand-in for kotlin.Lazy (renamed v6.Lazy). Extends v6.i_2 (and so the real kotlin.Lazy), so one value serves
// callers of all three names.
package v6;

public interface Lazy<T> extends i_2<T> {
}
