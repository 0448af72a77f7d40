package oblanor.infrastructure;

import config.AppConfig;

import engine.TranscriptionEngine;

public final class EngineProvider implements f5.c_2 {
    private final u6.a_2 configProvider;

    public EngineProvider(u6.a_2 configProvider) {
        this.configProvider = configProvider;
    }

    public static EngineProvider create(u6.a_2 configProvider) {
        return new EngineProvider(configProvider);
    }

    public static TranscriptionEngine provideEngine(AppConfig config) {
        return (TranscriptionEngine) f5.e_2.e(EngineFactories.factory.createEngine(config));
    }

    @Override
    public TranscriptionEngine get() {
        // Every get() reads the current config and builds a new engine, so nothing is cached.
        return provideEngine((AppConfig) configProvider.get());
    }
}
