package app.rx

import app.logging.Logger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Adds this subscription to [compositeDisposable] and returns it (RxKotlin's addTo). */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable =
    io.reactivex.rxkotlin.DisposableKt.addTo(this, compositeDisposable)

/** Runs the work on the io scheduler; an error is logged. */
fun Completable.applyDefaults(): Disposable =
    subscribeOn(Schedulers.io()).subscribe({}, { Logger.error(it) })

/** Subscribes with the handlers; an error without a handler is logged. */
fun <T : Any> Single<T>.subscribeWithCallback(
    onErrorHandler: (Throwable) -> Unit = { Logger.error(it) },
    onSuccessHandler: (T) -> Unit = {},
): Disposable = subscribe({ onSuccessHandler(it) }, { onErrorHandler(it) })
