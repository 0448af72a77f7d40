// Stand-in for javax.inject.Provider (partly renamed u6.Provider); the same as u6.a_2.
package u6;

public interface Provider<T> extends a_2<T> {
}
