/*
 * A Dagger factory that reads an AppConfig from its provider on each get() and passes it to the
 * shared factory in EngineFactories. Each request therefore gets a newly built engine chosen by
 * that config.
 */
package oblanor.infrastructure;

import config.AppConfig;

import engine.TranscriptionEngine;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EngineProvider implements Factory {
    private final Provider configProvider;

    public EngineProvider(Provider configProvider) {
        this.configProvider = configProvider;
    }

    public static EngineProvider create(Provider configProvider) {
        return new EngineProvider(configProvider);
    }

    public static TranscriptionEngine provideEngine(AppConfig config) {
        // checkNotNullFromProvides throws a NullPointerException if the factory returns null, so a
        // provides method never yields null.
        return Preconditions.checkNotNullFromProvides(EngineFactories.factory.createEngine(config));
    }

    @Override
    public TranscriptionEngine get() {
        return provideEngine((AppConfig) configProvider.get());
    }
}
