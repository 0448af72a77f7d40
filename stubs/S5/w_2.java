// Stand-in for io.reactivex.SingleEmitter (obfuscated name S5.w_2); extends the real interface.
package S5;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface w_2<T> extends SingleEmitter<T> {

    /** onSuccess */
    default void b(T value) { onSuccess(value); }

    static <T> w_2<T> wrap(SingleEmitter<T> e) {
        if (e instanceof w_2) return (w_2<T>) e;
        return new w_2<T>() {
            @Override public void onSuccess(T t) { e.onSuccess(t); }
            @Override public void onError(Throwable t) { e.onError(t); }
            @Override public void setDisposable(Disposable d) { e.setDisposable(d); }
            @Override public void setCancellable(Cancellable c) { e.setCancellable(c); }
            @Override public boolean isDisposed() { return e.isDisposed(); }
            @Override public boolean tryOnError(Throwable t) { return e.tryOnError(t); }
        };
    }
}
