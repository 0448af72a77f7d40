/*
 * Supplies EngineWrapper instances for dependency injection. It holds providers for the context
 * and the transcription engine and asks both again on every get(), so each wrapper gets whatever
 * those providers hand out at that moment.
 */
package app.engine;

import android.content.Context;

import dagger.internal.Factory;

import engine.TranscriptionEngine;

import javax.inject.Provider;

/**
 * Builds a new EngineWrapper on every get().
 */
public final class EngineWrapperProvider implements Factory {
    private final Provider contextProvider;
    private final Provider engineProvider;

    public EngineWrapperProvider(Provider contextProvider, Provider engineProvider) {
        this.contextProvider = contextProvider;
        this.engineProvider = engineProvider;
    }

    public static EngineWrapperProvider create(Provider contextProvider, Provider engineProvider) {
        return new EngineWrapperProvider(contextProvider, engineProvider);
    }

    @Override
    public EngineWrapper get() {
        // Raw providers return Object, so each value is cast here; a provider bound to another
        // type fails at this line with a ClassCastException.
        return new EngineWrapper((Context) this.contextProvider.get(), (TranscriptionEngine) this.engineProvider.get());
    }
}
