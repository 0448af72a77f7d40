/*
 * Dagger factory with no caching: two injections never share an AppConfig. create only wraps the
 * constructor, and get needs nothing from the stored provider to build its result.
 */
package app.config;

import config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppConfig on every get().
 */
public final class AppConfigProvider implements Factory {
    private final Provider appNavigatorProvider;

    public AppConfigProvider(Provider appNavigatorProvider) {
        this.appNavigatorProvider = appNavigatorProvider;
    }

    public static AppConfigProvider create(Provider appNavigatorProvider) {
        return new AppConfigProvider(appNavigatorProvider);
    }

    @Override
    public AppConfig get() {
        return new AppConfig();
    }
}
