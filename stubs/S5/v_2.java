// Stand-in for io.reactivex.Single (obfuscated name S5.v_2); extends the real class.
package S5;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

public abstract class v_2<T> extends Single<T> implements z_2<T> {

    /** The same object if it already is a v_2, else a wrapper subscribing the source. */
    public static <T> v_2<T> wrap(Single<T> source) {
        if (source instanceof v_2) return (v_2<T>) source;
        return new Wrapper<>(source);
    }

    static final class Wrapper<T> extends v_2<T> {
        final Single<T> source;
        Wrapper(Single<T> source) { this.source = source; }
        @Override protected void subscribeActual(SingleObserver<? super T> o) { source.subscribe(o); }
    }

    /** What create (h) runs for each subscriber; it receives the emitter as an S5.w_2. */
    public interface OnSubscribe<T> {
        void subscribe(w_2<T> emitter) throws Exception;
    }

    // ---- factories ----

    /** just */
    public static <T> v_2<T> v(T item) { return wrap(Single.just(item)); }

    /** fromCallable */
    public static <T> v_2<T> t(Callable<? extends T> callable) { return wrap(Single.fromCallable(callable)); }

    /** create */
    public static <T> v_2<T> h(OnSubscribe<T> source) {
        return wrap(Single.<T>create(e -> source.subscribe(w_2.wrap(e))));
    }

    /** error */
    public static <T> v_2<T> n(Throwable error) { return wrap(Single.<T>error(error)); }

    /** merge(Iterable) */
    public static <T> f_2<T> y(Iterable<? extends SingleSource<? extends T>> sources) { return f_2.wrap(Single.merge(sources)); }

    // ---- operators ----

    /** map */
    public <R> v_2<R> w(Function<? super T, ? extends R> mapper) { return wrap(map(mapper)); }

    /** flatMap */
    public <R> v_2<R> p(Function<? super T, ? extends SingleSource<? extends R>> mapper) { return wrap(flatMap(mapper)); }

    /** flatMapCompletable */
    public b_2 q(Function<? super T, ? extends CompletableSource> mapper) { return b_2.wrap(flatMapCompletable(mapper)); }

    /** flatMapMaybe */
    public <R> j_2<R> r(Function<? super T, ? extends MaybeSource<? extends R>> mapper) { return j_2.wrap(flatMapMaybe(mapper)); }

    /** flatMapObservable */
    public <R> p_2<R> s(Function<? super T, ? extends ObservableSource<? extends R>> mapper) { return p_2.wrap(flatMapObservable(mapper)); }

    /** zipWith */
    public <U, R> v_2<R> L(SingleSource<U> other, BiFunction<? super T, ? super U, ? extends R> zipper) { return wrap(zipWith(other, zipper)); }

    /** onErrorResumeNext(Function) */
    public v_2<T> A(Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        return wrap(onErrorResumeNext(resumeFunction));
    }

    /** doOnSuccess */
    public v_2<T> m(Consumer<? super T> onSuccess) { return wrap(doOnSuccess(onSuccess)); }

    /** doOnSuccess (same as m) */
    public v_2<T> i(Consumer<? super T> onSuccess) { return m(onSuccess); }

    /** doOnError */
    public v_2<T> k(Consumer<? super Throwable> onError) { return wrap(doOnError(onError)); }

    /** doOnSubscribe; the consumer receives the disposable as a V5.c_2. */
    public v_2<T> l(Consumer<? super V5.c_2> onSubscribe) {
        return wrap(doOnSubscribe(d -> onSubscribe.accept(V5.c_2.wrap(d))));
    }

    /** blockingGet */
    public T f() { return blockingGet(); }

    /** doFinally */
    public v_2<T> j(Action onFinally) { return wrap(doFinally(onFinally)); }

    /** cache */
    public v_2<T> g() { return wrap(cache()); }

    /** subscribeOn */
    public v_2<T> D(Scheduler scheduler) { return wrap(subscribeOn(scheduler)); }

    /** subscribeOn (same as D) */
    public v_2<T> z(Scheduler scheduler) { return D(scheduler); }

    /** toObservable */
    public p_2<T> I() { return p_2.wrap(toObservable()); }

    /** toMaybe */
    public j_2<T> H() { return j_2.wrap(toMaybe()); }

    /** toFlowable */
    public f_2<T> G() { return f_2.wrap(toFlowable()); }

    /** ignoreElement */
    public b_2 u() { return b_2.wrap(ignoreElement()); }
}
