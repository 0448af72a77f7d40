package fp.oblanor.infrastructure.locationpreheater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that lets the preheat error callback log through q7.a_2.
 */
final class PreheatErrorLogger extends Lambda implements Function1 {
    public static final PreheatErrorLogger INSTANCE = new PreheatErrorLogger();

    PreheatErrorLogger() {
        super(1);
    }

    public final void logError(Throwable th) {
        q7.a_2.f("LocationPreHeaterServic").d(th);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Throwable. The returned Unit satisfies Function1.
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
