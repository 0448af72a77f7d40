/*
 * Logs a fixed "Canceled task" message through Logger when run as a no-argument callback, then
 * returns Unit.
 */
package app.play;

import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelTaskCallback extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the callback holds no state.
     */
    public static final CancelTaskCallback INSTANCE = new CancelTaskCallback();

    CancelTaskCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        logCanceled();
        return Unit.INSTANCE;
    }

    public final void logCanceled() {
        Logger.log("Canceled task");
    }
}
