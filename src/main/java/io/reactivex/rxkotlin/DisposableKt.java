/*
 * Gives Java callers a static helper that registers a disposable with a CompositeDisposable, so
 * disposing or clearing the composite also disposes it.
 */
package io.reactivex.rxkotlin;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class DisposableKt {
    /**
     * Adds disposable to compositeDisposable and returns the same disposable, so calls can be
     * chained.
     */
    public static final Disposable addTo(Disposable disposable, CompositeDisposable compositeDisposable) {
        // Throws at once when either argument is null, before anything is added.
        Intrinsics.checkParameterIsNotNull(disposable, "$receiver");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
        return disposable;
    }
}
