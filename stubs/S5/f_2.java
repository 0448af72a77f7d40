// Stand-in for io.reactivex.Flowable (obfuscated name S5.f_2); extends the real class.
package S5;

import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class f_2<T> extends Flowable<T> implements j7.a_2<T> {

    /** The same object if it already is an f_2, else a wrapper subscribing the source. */
    public static <T> f_2<T> wrap(Flowable<T> source) {
        if (source instanceof f_2) return (f_2<T>) source;
        return new Wrapper<>(source);
    }

    static final class Wrapper<T> extends f_2<T> {
        final Flowable<T> source;
        Wrapper(Flowable<T> source) { this.source = source; }
        @Override protected void subscribeActual(Subscriber<? super T> s) { source.subscribe(s); }
    }

    /** combineLatest of three sources */
    public static <T1, T2, T3, R> f_2<R> e(Publisher<? extends T1> source1, Publisher<? extends T2> source2,
            Publisher<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return wrap(Flowable.combineLatest(source1, source2, source3, combiner));
    }

    /** map */
    public <R> f_2<R> y(Function<? super T, ? extends R> mapper) { return wrap(map(mapper)); }

    /** flatMap */
    public <R> f_2<R> p(Function<? super T, ? extends Publisher<? extends R>> mapper) { return wrap(flatMap(mapper)); }

    /** flatMapIterable */
    public <U> f_2<U> t(Function<? super T, ? extends Iterable<? extends U>> mapper) { return wrap(flatMapIterable(mapper)); }

    /** flatMapCompletable */
    public b_2 r(Function<? super T, ? extends CompletableSource> mapper) { return b_2.wrap(flatMapCompletable(mapper)); }

    /** doOnNext */
    public f_2<T> l(Consumer<? super T> onNext) { return wrap(doOnNext(onNext)); }

    /** debounce */
    public f_2<T> i(long timeout, TimeUnit unit) { return wrap(debounce(timeout, unit)); }

    /** take */
    public f_2<T> M(long count) { return wrap(take(count)); }

    /** firstOrError */
    public v_2<T> o() { return v_2.wrap(firstOrError()); }

    /** singleOrError */
    public v_2<T> F() { return v_2.wrap(singleOrError()); }

    /** toObservable */
    public p_2<T> P() { return p_2.wrap(toObservable()); }

    /** toList */
    public v_2<List<T>> O() { return v_2.wrap(toList()); }
}
