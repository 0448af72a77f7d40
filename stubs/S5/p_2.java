// Stand-in for io.reactivex.Observable (obfuscated name S5.p_2); extends the real class.
package S5;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import java.util.concurrent.TimeUnit;

public abstract class p_2<T> extends Observable<T> implements s_2<T> {

    /** The same object if it already is a p_2, else a wrapper subscribing the source. */
    public static <T> p_2<T> wrap(Observable<T> source) {
        if (source instanceof p_2) return (p_2<T>) source;
        return new Wrapper<>(source);
    }

    static final class Wrapper<T> extends p_2<T> {
        final Observable<T> source;
        Wrapper(Observable<T> source) { this.source = source; }
        @Override protected void subscribeActual(Observer<? super T> o) { source.subscribe(o); }
    }

    /** What create (q) runs for each subscriber; it receives the emitter as an S5.q_2. */
    public interface OnSubscribe<T> {
        void subscribe(q_2<T> emitter) throws Exception;
    }

    // ---- factories ----

    /** create */
    public static <T> p_2<T> q(OnSubscribe<T> source) {
        return wrap(Observable.<T>create(e -> source.subscribe(q_2.wrap(e))));
    }

    /** just */
    public static <T> p_2<T> Y(T item) { return wrap(Observable.just(item)); }

    /** interval */
    public static p_2<Long> X(long period, TimeUnit unit) { return wrap(Observable.interval(period, unit)); }

    /** combineLatest of three sources */
    public static <T1, T2, T3, R> p_2<R> i(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return wrap(Observable.combineLatest(source1, source2, source3, combiner));
    }

    /** merge of two sources */
    public static <T> p_2<T> b0(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2) {
        return wrap(Observable.merge(source1, source2));
    }

    // ---- operators ----

    /** map */
    public <R> p_2<R> Z(Function<? super T, ? extends R> mapper) { return wrap(map(mapper)); }

    /** filter */
    public p_2<T> I(Predicate<? super T> predicate) { return wrap(filter(predicate)); }

    /** flatMap */
    public <R> p_2<R> L(Function<? super T, ? extends ObservableSource<? extends R>> mapper) { return wrap(flatMap(mapper)); }

    /** switchMap */
    public <R> p_2<R> p0(Function<? super T, ? extends ObservableSource<? extends R>> mapper) { return wrap(switchMap(mapper)); }

    /** switchMap (same as p0) */
    public <R> p_2<R> o(Function<? super T, ? extends ObservableSource<? extends R>> mapper) { return p0(mapper); }

    /** flatMapIterable */
    public <U> p_2<U> R(Function<? super T, ? extends Iterable<? extends U>> mapper) { return wrap(flatMapIterable(mapper)); }

    /** flatMapCompletable */
    public b_2 P(Function<? super T, ? extends CompletableSource> mapper) { return b_2.wrap(flatMapCompletable(mapper)); }

    /** withLatestFrom */
    public <U, R> p_2<R> E0(ObservableSource<? extends U> other, io.reactivex.functions.BiFunction<? super T, ? super U, ? extends R> combiner) {
        return wrap(withLatestFrom(other, combiner));
    }

    /** doOnNext */
    public p_2<T> x(Consumer<? super T> onNext) { return wrap(doOnNext(onNext)); }

    /** doOnNext (same as x) */
    public p_2<T> D(Consumer<? super T> onNext) { return x(onNext); }

    /** doOnSubscribe; the consumer receives the disposable as a V5.c_2. */
    public p_2<T> E(Consumer<? super V5.c_2> onSubscribe) {
        return wrap(doOnSubscribe(d -> onSubscribe.accept(V5.c_2.wrap(d))));
    }

    /** doFinally */
    public p_2<T> z(Action onFinally) { return wrap(doFinally(onFinally)); }

    /** doFinally (same as z) */
    public p_2<T> y(Action onFinally) { return z(onFinally); }

    /** take */
    public p_2<T> r0(long count) { return wrap(take(count)); }

    /** takeWhile */
    public p_2<T> u0(Predicate<? super T> predicate) { return wrap(takeWhile(predicate)); }

    /** takeUntil(Predicate): emits up to and including the first item the predicate accepts */
    public p_2<T> t0(Predicate<? super T> stopPredicate) { return wrap(takeUntil(stopPredicate)); }

    /** delay */
    public p_2<T> t(long time, TimeUnit unit) { return wrap(delay(time, unit)); }

    /** debounce */
    public p_2<T> r(long timeout, TimeUnit unit) { return wrap(debounce(timeout, unit)); }

    /** throttleFirst */
    public p_2<T> v0(long windowDuration, TimeUnit unit) { return wrap(throttleFirst(windowDuration, unit)); }

    /** throttleLatest */
    public p_2<T> y0(long timeout, TimeUnit unit, boolean emitLast) { return wrap(throttleLatest(timeout, unit, emitLast)); }

    /** materialize; each notification comes as an S5.o_2 */
    public p_2<o_2<T>> a0() { return wrap(materialize().map(o_2::new)); }

    /** ignoreElements */
    public b_2 V() { return b_2.wrap(ignoreElements()); }

    /** firstElement */
    public j_2<T> J() { return j_2.wrap(firstElement()); }

    /** firstOrError */
    public v_2<T> K() { return v_2.wrap(firstOrError()); }

    /** blockingFirst */
    public T g() { return blockingFirst(); }

    /** subscribeOn */
    public p_2<T> o0(Scheduler scheduler) { return wrap(subscribeOn(scheduler)); }

    /** observeOn */
    public p_2<T> c0(Scheduler scheduler) { return wrap(observeOn(scheduler)); }

    /** subscribe(onNext) */
    public V5.c_2 j0(Consumer<? super T> onNext) { return V5.c_2.wrap(subscribe(onNext)); }

    /** subscribe(onNext, onError) */
    public V5.c_2 k0(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return V5.c_2.wrap(subscribe(onNext, onError));
    }
}
