package app.metadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * A shared instance. Errors are passed to Timber.e as they are, without wrapping.
 */
final class LogError extends Lambda implements Function1 {
    public static final LogError instance = new LogError();

    LogError() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.logError(((Throwable)value));
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        Timber.e(error);
    }
}
