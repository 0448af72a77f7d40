// Stand-in for io.reactivex.disposables.Disposable (partly renamed V5.Disposable); extends the real interface.
package V5;

public interface Disposable extends io.reactivex.disposables.Disposable {
}
