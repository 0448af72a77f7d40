// Stand-in for io.reactivex.ObservableEmitter (obfuscated name S5.q_2); extends the real interface.
package S5;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface q_2<T> extends ObservableEmitter<T> {

    /** onComplete */
    default void a() { onComplete(); }

    /** onNext */
    default void e(T value) { onNext(value); }

    static <T> q_2<T> wrap(ObservableEmitter<T> e) {
        if (e instanceof q_2) return (q_2<T>) e;
        return new q_2<T>() {
            @Override public void onNext(T t) { e.onNext(t); }
            @Override public void onError(Throwable t) { e.onError(t); }
            @Override public void onComplete() { e.onComplete(); }
            @Override public void setDisposable(Disposable d) { e.setDisposable(d); }
            @Override public void setCancellable(Cancellable c) { e.setCancellable(c); }
            @Override public boolean isDisposed() { return e.isDisposed(); }
            @Override public ObservableEmitter<T> serialize() { return e.serialize(); }
            @Override public boolean tryOnError(Throwable t) { return e.tryOnError(t); }
        };
    }
}
