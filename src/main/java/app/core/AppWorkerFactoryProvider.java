/*
 * Unscoped Dagger factory: every get returns a fresh TickerImpl, so separate injections receive
 * separate tickers.
 */
package app.core;

import common.TickerImpl;

import dagger.internal.Factory;

/**
 * Builds a new TickerImpl on every get().
 */
public final class AppWorkerFactoryProvider implements Factory {

    public static AppWorkerFactoryProvider create() {
        return new AppWorkerFactoryProvider();
    }

    @Override
    public TickerImpl get() {
        return new TickerImpl();
    }
}
