// Stand-in for io.reactivex.CompletableObserver (obfuscated name S5.c_2); extends the real interface.
package S5;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface c_2 extends CompletableObserver {

    static c_2 wrap(CompletableObserver o) {
        if (o instanceof c_2) return (c_2) o;
        return new c_2() {
            @Override public void onSubscribe(Disposable d) { o.onSubscribe(d); }
            @Override public void onComplete() { o.onComplete(); }
            @Override public void onError(Throwable e) { o.onError(e); }
        };
    }
}
