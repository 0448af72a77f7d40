// Stand-in for dagger.internal.Factory (obfuscated name f5.c_2); extends the real interface.
package f5;

public interface c_2<T> extends dagger.internal.Factory<T> {
}
