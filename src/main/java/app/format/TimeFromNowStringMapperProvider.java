/*
 * Injection factory that builds a new TimeFromNowStringMapper per get() and resolves its string
 * provider each time.
 */
package app.format;

import oblanor.infrastructure.ResourceStringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TimeFromNowStringMapper on every get().
 */
public final class TimeFromNowStringMapperProvider implements Factory {
    private final Provider stringsProvider;

    public TimeFromNowStringMapperProvider(Provider stringsProvider) {
        this.stringsProvider = stringsProvider;
    }

    public static TimeFromNowStringMapperProvider create(Provider stringsProvider) {
        return new TimeFromNowStringMapperProvider(stringsProvider);
    }

    @Override
    public TimeFromNowStringMapper get() {
        // The raw provider value is cast to ResourceStringProvider; a wrong binding fails here
        // with a ClassCastException.
        return new TimeFromNowStringMapper((ResourceStringProvider) this.stringsProvider.get());
    }
}
