// Stand-in for androidx.room.RxRoom (obfuscated name androidx.room.e_2), built on the real io.reactivex classes.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public class e_2 {
    private static final Object NOTHING = new Object();

    /** createFlowable: runs the query on the query executor at subscription and again whenever one of the tables changes. */
    public static <T> Flowable<T> a(Q1.r_2 db, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        Maybe<T> maybe = Maybe.fromCallable(inTransaction(db, inTransaction, callable));
        Flowable<Object> changes = Flowable.create(e -> {
            io.reactivex.FlowableEmitter<Object> emitter = e.serialize();
            c_2.Observer observer = new c_2.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) emitter.onNext(NOTHING);
                }
            };
            if (!emitter.isCancelled()) {
                db.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) emitter.onNext(NOTHING);
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(o -> maybe);
    }

    /** createObservable: as createFlowable, as an Observable. */
    public static <T> Observable<T> c(Q1.r_2 db, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        Maybe<T> maybe = Maybe.fromCallable(inTransaction(db, inTransaction, callable));
        Observable<Object> changes = Observable.create(e -> {
            io.reactivex.ObservableEmitter<Object> emitter = e.serialize();
            c_2.Observer observer = new c_2.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isDisposed()) emitter.onNext(NOTHING);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        });
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(o -> maybe);
    }

    /** createSingle: runs the query once when subscribed (on the subscriber's scheduler). */
    public static <T> Single<T> e(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    private static <T> Callable<T> inTransaction(Q1.r_2 db, boolean inTransaction, Callable<T> callable) {
        if (!inTransaction) return callable;
        return () -> {
            db.e();
            try {
                T result = callable.call();
                db.C();
                return result;
            } finally {
                db.i();
            }
        };
    }
}
