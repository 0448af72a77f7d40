// Stand-in for io.reactivex.subjects.BehaviorSubject (obfuscated name s6.a_2). The real class is final
// and callers use the subject as an S5.p_2 (Observable), so this is an S5.p_2 and an Observer that hands
// on to a real BehaviorSubject it holds.
package s6;

import S5.f_2;
import S5.p_2;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public final class a_2<T> extends p_2<T> implements Observer<T> {
    private final BehaviorSubject<T> real;

    private a_2(BehaviorSubject<T> real) { this.real = real; }

    /** create */
    public static <T> a_2<T> G0() { return new a_2<>(BehaviorSubject.<T>create()); }

    /** createDefault */
    public static <T> a_2<T> H0(T defaultValue) { return new a_2<>(BehaviorSubject.createDefault(defaultValue)); }

    /** onNext */
    public void e(T value) { onNext(value); }

    /** onComplete */
    public void a() { onComplete(); }

    /** toFlowable */
    public f_2<T> z0(BackpressureStrategy strategy) { return f_2.wrap(toFlowable(strategy)); }

    public T getValue() { return real.getValue(); }
    public boolean hasValue() { return real.hasValue(); }
    public boolean hasObservers() { return real.hasObservers(); }

    @Override protected void subscribeActual(Observer<? super T> observer) { real.subscribe(observer); }
    @Override public void onSubscribe(Disposable d) { real.onSubscribe(d); }
    @Override public void onNext(T t) { real.onNext(t); }
    @Override public void onError(Throwable e) { real.onError(e); }
    @Override public void onComplete() { real.onComplete(); }
}
