/*
 * Dagger factory that builds MetadataUpdater instances from four Providers. get() asks each
 * provider for a value at call time and passes the values to newInstance, so each get() constructs
 * a new MetadataUpdater. The static create and newInstance let component code build the factory or
 * the updater directly.
 */
package app.metadata;

import app.di.LocationDataSource;
import app.di.TimeProvider;

import scheduling.SchedulerFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MetadataUpdaterFactory implements Factory {
    private final Provider metadataRepoProvider;
    private final Provider metadataMapperProvider;
    private final Provider timeProviderProvider;
    private final Provider schedulerFactoryProvider;

    /**
     * The providers are only stored here and are not called, so no dependency is resolved until
     * get().
     */
    public MetadataUpdaterFactory(Provider metadataRepoProvider, Provider metadataMapperProvider, Provider timeProviderProvider, Provider schedulerFactoryProvider) {
        this.metadataRepoProvider = metadataRepoProvider;
        this.metadataMapperProvider = metadataMapperProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.schedulerFactoryProvider = schedulerFactoryProvider;
    }

    public static MetadataUpdaterFactory create(Provider metadataRepoProvider, Provider metadataMapperProvider, Provider timeProviderProvider, Provider schedulerFactoryProvider) {
        return new MetadataUpdaterFactory(metadataRepoProvider, metadataMapperProvider, timeProviderProvider, schedulerFactoryProvider);
    }

    public static MetadataUpdater newInstance(LocationDataSource metadataRepo, TaskMetadataFactory metadataMapper, TimeProvider timeProvider, SchedulerFactory schedulerFactory) {
        return new MetadataUpdater(metadataRepo, metadataMapper, timeProvider, schedulerFactory);
    }

    @Override
    public MetadataUpdater get() {
        // The providers are raw, so each value is cast to its constructor parameter type, and a
        // provider yielding another type fails here with ClassCastException; the argument order
        // must match the MetadataUpdater constructor.
        return newInstance((LocationDataSource) this.metadataRepoProvider.get(), (TaskMetadataFactory) this.metadataMapperProvider.get(), (TimeProvider) this.timeProviderProvider.get(), (SchedulerFactory) this.schedulerFactoryProvider.get());
    }
}
