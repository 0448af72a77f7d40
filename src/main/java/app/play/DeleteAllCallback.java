/*
 * Logs a fixed "Deleted all tasks" message through Logger when run as a no-argument callback, then
 * returns Unit.
 */
package app.play;

import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteAllCallback extends Lambda implements Function0 {
    /**
     * One shared instance serves every caller because the callback keeps no state.
     */
    public static final DeleteAllCallback INSTANCE = new DeleteAllCallback();

    DeleteAllCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        logDeletedAll();
        return Unit.INSTANCE;
    }

    public final void logDeletedAll() {
        Logger.log("Deleted all tasks");
    }
}
