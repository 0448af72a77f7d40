/*
 * Every subscription made through the static helpers is added to one CompositeDisposable, which
 * onCleared clears. Each helper picks its schedulers from the mask and the arguments: a set bit or
 * a null scheduler falls back to the SchedulerFactory's io for subscribing and main for observing.
 * It then subscribes with null-tolerant callbacks. Errors go to onError when given, otherwise to
 * Timber. The terminate callback runs through doAfterTerminate, so it always follows the complete,
 * success or error callback. The SchedulerFactory comes from injection, or is created on first use
 * when none was set.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import scheduling.SchedulerFactory;
import timber.log.Timber;

/**
 * Base of the view models: Rx subscriptions made through it run on the io scheduler, report on the
 * main thread and are disposed when the view model is cleared. The static helpers take the Kotlin
 * default-argument form: a bit set in mask means that argument takes its default.
 */
public abstract class BaseViewModel extends ViewModel {

    /**
     * Set by the graph (BaseViewModelMembersInjector) right after construction.
     */
    public SchedulerFactory schedulerFactory;

    /**
     * The single owner of all subscriptions started by the helpers below.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final SchedulerFactory getSchedulerFactory() {
        // The fallback lets the helpers work on a view model that was never injected; once
        // created, the same instance is reused.
        if (schedulerFactory == null) {
            schedulerFactory = new SchedulerFactory();
        }
        return schedulerFactory;
    }

    public final void setSchedulerFactory(SchedulerFactory schedulerFactory) {
        this.schedulerFactory = schedulerFactory;
    }

    protected final CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected void onCleared() {
        // clear disposes every current subscription but leaves the container usable; it runs
        // before the superclass's own clearing.
        disposables.clear();
        super.onCleared();
    }

    private static void logError(Throwable error) {
        Timber.e(error);
    }

    /**
     * Subscribes to flow until the view model is cleared. onNext gets every item on the main
     * thread; errors go to onError (default: logged), completion to onComplete (default: nothing).
     */
    public static <T> void observeFlow(BaseViewModel vm, Flowable<T> flow, Scheduler subscribeOn, Scheduler observeOn,
            Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Function0<Unit> onTerminate,
            Function1<? super T, ?> onNext, int mask, Object marker) {
        // Bit 2 of mask selects io and bit 4 selects main. For example, mask 6 uses io and main
        // even when schedulers are passed, while mask 0 with a null observeOn still uses main.
        Scheduler on = (mask & 2) != 0 || subscribeOn == null ? vm.getSchedulerFactory().io() : subscribeOn;
        Scheduler to = (mask & 4) != 0 || observeOn == null ? vm.getSchedulerFactory().main() : observeOn;
        // Adding the disposable here is what stops delivery after onCleared.
        vm.disposables.add(flow.subscribeOn(on).observeOn(to)
                .doAfterTerminate(() -> runIfSet(onTerminate))
                .subscribe(onNext::invoke, error -> handleError(onError, error), () -> runIfSet(onComplete)));
    }

    /**
     * As observeFlow, for an Observable (a state holder's subject).
     */
    public static <T> void observeState(BaseViewModel vm, Observable<T> state, Scheduler subscribeOn, Scheduler observeOn,
            Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Function0<Unit> onTerminate,
            Function1<? super T, ?> onNext, int mask, Object marker) {
        Scheduler on = (mask & 2) != 0 || subscribeOn == null ? vm.getSchedulerFactory().io() : subscribeOn;
        Scheduler to = (mask & 4) != 0 || observeOn == null ? vm.getSchedulerFactory().main() : observeOn;
        vm.disposables.add(state.subscribeOn(on).observeOn(to)
                .doAfterTerminate(() -> runIfSet(onTerminate))
                .subscribe(onNext::invoke, error -> handleError(onError, error), () -> runIfSet(onComplete)));
    }

    /**
     * Runs completable until the view model is cleared; onComplete runs on the main thread when
     * it completes.
     */
    public static void subscribeCompletable(BaseViewModel vm, Completable completable, Scheduler subscribeOn,
            Scheduler observeOn, Function1<? super Throwable, Unit> onError, Function0<Unit> onTerminate,
            Function0<Unit> onComplete, int mask, Object marker) {
        Scheduler on = (mask & 2) != 0 || subscribeOn == null ? vm.getSchedulerFactory().io() : subscribeOn;
        Scheduler to = (mask & 4) != 0 || observeOn == null ? vm.getSchedulerFactory().main() : observeOn;
        // Unlike the stream helpers, here the completion callback is passed first to subscribe,
        // and errors take the second slot.
        vm.disposables.add(completable.subscribeOn(on).observeOn(to)
                .doAfterTerminate(() -> runIfSet(onTerminate))
                .subscribe(() -> runIfSet(onComplete), error -> handleError(onError, error)));
    }

    /**
     * As subscribeCompletable, for a Single: onSuccess gets its value on the main thread (its
     * callers pass onTerminate before onError).
     */
    public static <T> void subscribeSingle(BaseViewModel vm, Single<T> single, Scheduler subscribeOn,
            Scheduler observeOn, Function0<Unit> onTerminate, Function1<? super Throwable, Unit> onError,
            Function1<? super T, ?> onSuccess, int mask, Object marker) {
        Scheduler on = (mask & 2) != 0 || subscribeOn == null ? vm.getSchedulerFactory().io() : subscribeOn;
        Scheduler to = (mask & 4) != 0 || observeOn == null ? vm.getSchedulerFactory().main() : observeOn;
        vm.disposables.add(single.subscribeOn(on).observeOn(to)
                .doAfterTerminate(() -> runIfSet(onTerminate))
                .subscribe(value -> {
                    // A null onSuccess is allowed; the value is then dropped and only onTerminate
                    // runs.
                    if (onSuccess != null) {
                        onSuccess.invoke(value);
                    }
                }, error -> handleError(onError, error)));
    }

    /**
     * With no onError the error is only logged, and it still counts as handled.
     */
    private static void handleError(Function1<? super Throwable, Unit> onError, Throwable error) {
        if (onError != null) {
            onError.invoke(error);
        } else {
            logError(error);
        }
    }

    private static void runIfSet(Function0<Unit> action) {
        if (action != null) {
            action.invoke();
        }
    }
}
