// Stand-in for androidx.room.RxRoom, built on the real io.reactivex classes.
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

public class RxRoom {
    private static final Object NOTHING = new Object();

    /** Runs the query on the query executor at subscription and again whenever one of the tables changes. */
    public static <T> Flowable<T> createFlowable(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        // Room runs on the transaction executor when inTransaction is set; this stub always uses
        // the query executor.
        Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        Maybe<T> maybe = Maybe.fromCallable(inTransaction(db, inTransaction, callable));
        Flowable<Object> changes = Flowable.create(e -> {
            io.reactivex.FlowableEmitter<Object> emitter = e.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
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

    /** As createFlowable, as an Observable. */
    public static <T> Observable<T> createObservable(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        Maybe<T> maybe = Maybe.fromCallable(inTransaction(db, inTransaction, callable));
        Observable<Object> changes = Observable.create(e -> {
            io.reactivex.ObservableEmitter<Object> emitter = e.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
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

    /** Runs the query once when subscribed (on the subscriber's scheduler). */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /**
     * Room does not wrap the callable in a transaction itself and uses inTransaction only to pick
     * the executor; this stub opens a transaction here.
     */
    private static <T> Callable<T> inTransaction(RoomDatabase db, boolean inTransaction, Callable<T> callable) {
        if (!inTransaction) return callable;
        return () -> {
            db.beginTransaction();
            try {
                T result = callable.call();
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        };
    }
}
