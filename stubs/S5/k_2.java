// Stand-in for io.reactivex.MaybeEmitter (obfuscated name S5.k_2); extends the real interface.
package S5;

import io.reactivex.MaybeEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface k_2<T> extends MaybeEmitter<T> {

    /** onComplete */
    default void a() { onComplete(); }

    /** onSuccess */
    default void b(T value) { onSuccess(value); }

    static <T> k_2<T> wrap(MaybeEmitter<T> e) {
        if (e instanceof k_2) return (k_2<T>) e;
        return new k_2<T>() {
            @Override public void onSuccess(T t) { e.onSuccess(t); }
            @Override public void onError(Throwable t) { e.onError(t); }
            @Override public void onComplete() { e.onComplete(); }
            @Override public void setDisposable(Disposable d) { e.setDisposable(d); }
            @Override public void setCancellable(Cancellable c) { e.setCancellable(c); }
            @Override public boolean isDisposed() { return e.isDisposed(); }
            @Override public boolean tryOnError(Throwable t) { return e.tryOnError(t); }
        };
    }
}
