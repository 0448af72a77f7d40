// Stand-in for javax.inject.Provider (obfuscated name u6.a_2); extends the real interface.
package u6;

public interface a_2<T> extends javax.inject.Provider<T> {
}
