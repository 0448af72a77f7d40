// Stand-in for dagger.internal.Provider (dagger 2.60.1), replacing the jar's interface so that every dagger provider is also a u6.a_2 / u6.Provider.
package dagger.internal;

public interface Provider<T> extends javax.inject.Provider<T>, jakarta.inject.Provider<T>, u6.Provider<T> {
}
