// Stand-in for timber.log.Timber under the invented name q7.Logger; hands on to timber.log.Timber.
package q7;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    /** Timber.d(String). */
    public static void log(String message) {
        Timber.d(message);
    }
}
