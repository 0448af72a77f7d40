/*
 * A Timber tree that passes WARN, ERROR and ASSERT messages to Log.println and puts a fixed tag on
 * messages that come with none.
 */
package common;

import android.util.Log;

import timber.log.Timber;

/**
 * Logs only warnings and errors.
 */
public final class ReleaseTree extends Timber.Tree {

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.WARN;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag == null ? "OblaNor" : tag, message);
    }
}
