/*
 * subscribeSafely does the subscribing; the $default variant only picks onComplete and then
 * delegates to it, so both share one error path.
 */
package streams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Subscribes to a Completable and logs its error instead of letting it reach the Rx error handler.
 */
public final class RxExtensions {

    private RxExtensions() {
    }

    public static final Disposable subscribeSafely(Completable completable, Function0 onComplete) {
        // onComplete's return value is dropped; the returned Disposable lets the caller end the
        // subscription.
        return completable.subscribe(() -> onComplete.invoke(), error -> Timber.e(error));
    }

    /**
     * Bit 1 of mask leaves out onComplete, which then does nothing.
     */
    public static Disposable subscribeSafely$default(Completable completable, Function0 onComplete, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onComplete = () -> Unit.INSTANCE;
        }
        // marker is never read; only bit 1 of mask is tested.
        return subscribeSafely(completable, onComplete);
    }
}
