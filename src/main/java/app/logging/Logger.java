/*
 * Static wrappers over Timber that send plain messages to debug, info and error levels. The Tagged
 * helper puts its tag on every call. The private constructor blocks instantiation.
 */
package app.logging;

import timber.log.Timber;

/**
 * The app's logging facade over Timber: plain messages, errors, and messages under a tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    /** Logs under one tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            // The tag is set again on each call because Timber applies an explicit tag only to the
            // next log call.
            Timber.tag(tag).d(message);
        }

        public void error(Throwable throwable) {
            Timber.tag(tag).e(throwable);
        }

        public void warn(Throwable throwable) {
            // Only the throwable's string form (class and message) is logged, as text, so no stack
            // trace is written.
            Timber.tag(tag).w(String.valueOf(throwable));
        }
    }
}
