/*
 * Dagger factory held as one lazily created instance; get still builds a new AnalyticsLogger on
 * every call.
 */
package oblanor.infrastructure;

import dagger.internal.Factory;

public final class AnalyticsLoggerProvider implements Factory {

    /**
     * The holder class is loaded, and the instance created, only on the first getInstance call.
     */
    private static abstract class InstanceHolder {
        private static final AnalyticsLoggerProvider instance = new AnalyticsLoggerProvider();
    }

    public static AnalyticsLoggerProvider getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public AnalyticsLogger get() {
        return createAnalyticsLogger();
    }

    public static AnalyticsLogger createAnalyticsLogger() {
        return new AnalyticsLogger();
    }
}
