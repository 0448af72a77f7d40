/*
 * Unscoped Dagger factory with no dependencies: each get returns a new SchedulerFactory, never
 * cached or shared.
 */
package app.core;

import dagger.internal.Factory;

import scheduling.SchedulerFactory;

/**
 * Builds a new SchedulerFactory on every get().
 */
public final class SchedulerFactoryProvider implements Factory {

    public static SchedulerFactoryProvider create() {
        return new SchedulerFactoryProvider();
    }

    @Override
    public SchedulerFactory get() {
        return new SchedulerFactory();
    }
}
