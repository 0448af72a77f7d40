// Stand-in for io.reactivex.Completable (partly renamed S5.Completable); the same class as S5.b_2.
package S5;

import io.reactivex.CompletableObserver;

public abstract class Completable extends b_2 {

    public static Completable wrap(io.reactivex.Completable source) {
        if (source instanceof Completable) return (Completable) source;
        return new Wrapper(source);
    }

    static final class Wrapper extends Completable {
        final io.reactivex.Completable source;
        Wrapper(io.reactivex.Completable source) { this.source = source; }
        @Override protected void subscribeActual(CompletableObserver observer) { source.subscribe(observer); }
    }
}
