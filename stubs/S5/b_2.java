// Stand-in for io.reactivex.Completable (obfuscated name S5.b_2); extends the real class.
package S5;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

public abstract class b_2 extends io.reactivex.Completable implements d_2 {

    /** The same object if it already is a b_2, else a wrapper (an S5.Completable) subscribing the source. */
    public static b_2 wrap(io.reactivex.Completable source) {
        if (source instanceof b_2) return (b_2) source;
        return Completable.wrap(source);
    }

    /** d_2's method: subscribes the observer. */
    @Override
    public void a(c_2 observer) { subscribe(observer); }

    /** fromCallable */
    public static b_2 n(Callable<?> callable) { return wrap(io.reactivex.Completable.fromCallable(callable)); }

    /** complete */
    public static b_2 i() { return wrap(io.reactivex.Completable.complete()); }

    /** andThen(CompletableSource) */
    public b_2 d(CompletableSource next) { return wrap(andThen(next)); }

    /** andThen(CompletableSource); a lambda given here receives the observer as an S5.c_2. */
    public b_2 d(d_2 next) { return wrap(andThen(next)); }

    /** andThen(SingleSource) */
    public <T> v_2<T> g(SingleSource<T> next) { return v_2.wrap(andThen(next)); }

    /** andThen(MaybeSource) */
    public <T> j_2<T> f(MaybeSource<T> next) { return j_2.wrap(andThen(next)); }

    /** doOnComplete */
    public b_2 k(Action action) { return wrap(doOnComplete(action)); }

    /** doFinally */
    public b_2 j(Action action) { return wrap(doFinally(action)); }

    /** doOnSubscribe; the consumer receives the disposable as a V5.c_2. */
    public b_2 m(Consumer<? super V5.c_2> onSubscribe) {
        return wrap(doOnSubscribe(d -> onSubscribe.accept(V5.c_2.wrap(d))));
    }

    /** observeOn */
    public b_2 o(Scheduler scheduler) { return wrap(observeOn(scheduler)); }

    /** toObservable */
    public <T> p_2<T> w() { return p_2.wrap(this.<T>toObservable()); }

    /** blockingAwait: runs the chain and waits for it; an error is thrown here. */
    public void h() { blockingAwait(); }

    /** subscribe() */
    public V5.c_2 r() { return V5.c_2.wrap(subscribe()); }

    /** subscribe(onComplete, onError) */
    public V5.c_2 s(Action onComplete, Consumer<? super Throwable> onError) {
        return V5.c_2.wrap(subscribe(onComplete, onError));
    }
}
