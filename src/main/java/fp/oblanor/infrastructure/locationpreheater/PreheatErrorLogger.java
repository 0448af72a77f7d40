/*
 * Wraps error logging as a one-argument Kotlin function so the preheat subscription's error
 * callback can log each Throwable under the service's tag.
 */
package fp.oblanor.infrastructure.locationpreheater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Stateless singleton that lets the preheat error callback log through Timber.
 */
final class PreheatErrorLogger extends Lambda implements Function1 {
    public static final PreheatErrorLogger INSTANCE = new PreheatErrorLogger();

    PreheatErrorLogger() {
        super(1);
    }

    public final void logError(Throwable error) {
        Timber.tag("LocationPreHeaterServic").e(error);
    }

    @Override
    public Object invoke(Object error) {
        // A non-Throwable argument fails here with ClassCastException; Unit is the function's
        // empty result.
        logError((Throwable) error);
        return Unit.INSTANCE;
    }
}
