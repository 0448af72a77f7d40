/*
 * Injection factory that builds a new TimeFormatHelper per get() and asks its string-provider
 * dependency anew each time.
 */
package app.format;

import oblanor.infrastructure.ResourceStringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TimeFormatHelper on every get().
 */
public final class TimeFormatHelperProvider implements Factory {
    private final Provider stringsProvider;

    public TimeFormatHelperProvider(Provider stringsProvider) {
        this.stringsProvider = stringsProvider;
    }

    public static TimeFormatHelperProvider create(Provider stringsProvider) {
        return new TimeFormatHelperProvider(stringsProvider);
    }

    @Override
    public TimeFormatHelper get() {
        // The raw provider's value is cast to ResourceStringProvider, so a binding of any other
        // type fails here.
        return new TimeFormatHelper((ResourceStringProvider) this.stringsProvider.get());
    }
}
