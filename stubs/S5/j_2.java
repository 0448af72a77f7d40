// Stand-in for io.reactivex.Maybe (obfuscated name S5.j_2); extends the real class.
package S5;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;

public abstract class j_2<T> extends Maybe<T> {

    /** The same object if it already is a j_2, else a wrapper subscribing the source. */
    public static <T> j_2<T> wrap(Maybe<T> source) {
        if (source instanceof j_2) return (j_2<T>) source;
        return new Wrapper<>(source);
    }

    static final class Wrapper<T> extends j_2<T> {
        final Maybe<T> source;
        Wrapper(Maybe<T> source) { this.source = source; }
        @Override protected void subscribeActual(MaybeObserver<? super T> o) { source.subscribe(o); }
    }

    /** What create (d) runs for each subscriber; it receives the emitter as an S5.k_2. */
    public interface OnSubscribe<T> {
        void subscribe(k_2<T> emitter) throws Exception;
    }

    /** create */
    public static <T> j_2<T> d(OnSubscribe<T> source) {
        return wrap(Maybe.<T>create(e -> source.subscribe(k_2.wrap(e))));
    }

    /** fromCallable */
    public static <T> j_2<T> m(Callable<? extends T> callable) { return wrap(Maybe.fromCallable(callable)); }

    /** empty */
    public static <T> j_2<T> k() { return wrap(Maybe.<T>empty()); }

    /** map */
    public <R> j_2<R> p(Function<? super T, ? extends R> mapper) { return wrap(map(mapper)); }

    /** observeOn */
    public j_2<T> q(Scheduler scheduler) { return wrap(observeOn(scheduler)); }

    /** doOnSuccess */
    public j_2<T> i(Consumer<? super T> onSuccess) { return wrap(doOnSuccess(onSuccess)); }

    /** filter */
    public j_2<T> l(Predicate<? super T> predicate) { return wrap(filter(predicate)); }

    /** switchIfEmpty(SingleSource) */
    public v_2<T> w(SingleSource<? extends T> other) { return v_2.wrap(switchIfEmpty(other)); }

    /** ignoreElement */
    public b_2 n() { return b_2.wrap(ignoreElement()); }

    /** blockingGet */
    public T b() { return blockingGet(); }
}
