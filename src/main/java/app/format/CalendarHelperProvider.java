/*
 * Injection factory with no dependencies that creates a fresh CalendarHelper on each get();
 * create() only calls the constructor.
 */
package app.format;

import dagger.internal.Factory;

/**
 * Builds a new CalendarHelper on every get().
 */
public final class CalendarHelperProvider implements Factory {

    public static CalendarHelperProvider create() {
        return new CalendarHelperProvider();
    }

    @Override
    public CalendarHelper get() {
        return new CalendarHelper();
    }
}
