/*
 * Injection factory that creates a fresh TimeFormatter on every get(), fed by whatever
 * TimeFormatHelper its provider returns at that call.
 */
package app.format;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TimeFormatter on every get().
 */
public final class TimeFormatterProvider implements Factory {
    private final Provider helperProvider;

    public TimeFormatterProvider(Provider helperProvider) {
        this.helperProvider = helperProvider;
    }

    public static TimeFormatterProvider create(Provider helperProvider) {
        return new TimeFormatterProvider(helperProvider);
    }

    @Override
    public TimeFormatter get() {
        // The provider is raw, so its value must be cast to TimeFormatHelper.
        return new TimeFormatter((TimeFormatHelper) this.helperProvider.get());
    }
}
