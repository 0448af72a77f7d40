// Stand-in for io.reactivex.disposables.Disposable (invented package name disposables); same as V5.c_2.
package disposables;

public interface Disposable extends V5.c_2 {
}
