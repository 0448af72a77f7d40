// Stand-in for io.reactivex.subjects.PublishSubject (obfuscated name s6.b_2). The real class is final
// and callers use the subject as an S5.p_2 (Observable), so this is an S5.p_2 and an Observer that hands
// on to a real PublishSubject it holds.
package s6;

import S5.p_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public final class b_2<T> extends p_2<T> implements Observer<T> {
    private final PublishSubject<T> real;

    private b_2(PublishSubject<T> real) { this.real = real; }

    /** create */
    public static <T> b_2<T> G0() { return new b_2<>(PublishSubject.<T>create()); }

    /** onNext */
    public void e(T value) { onNext(value); }

    /** onComplete */
    public void a() { onComplete(); }

    public boolean hasObservers() { return real.hasObservers(); }

    @Override protected void subscribeActual(Observer<? super T> observer) { real.subscribe(observer); }
    @Override public void onSubscribe(Disposable d) { real.onSubscribe(d); }
    @Override public void onNext(T t) { real.onNext(t); }
    @Override public void onError(Throwable e) { real.onError(e); }
    @Override public void onComplete() { real.onComplete(); }
}
