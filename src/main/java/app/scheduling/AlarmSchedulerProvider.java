/*
 * Dagger factory for AlarmScheduler. Each get() asks both providers again and wraps their values
 * in a new scheduler, so it gets whatever Context and AppConfig the providers return at that
 * moment.
 */
package app.scheduling;

import android.content.Context;

import config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AlarmScheduler on every get().
 */
public final class AlarmSchedulerProvider implements Factory {

    private final Provider contextProvider;
    private final Provider configProvider;

    public AlarmSchedulerProvider(Provider contextProvider, Provider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static AlarmSchedulerProvider create(Provider contextProvider, Provider configProvider) {
        return new AlarmSchedulerProvider(contextProvider, configProvider);
    }

    @Override
    public AlarmScheduler get() {
        // The casts throw ClassCastException when a provider yields the wrong type.
        return new AlarmScheduler((Context) contextProvider.get(), (AppConfig) configProvider.get());
    }
}
