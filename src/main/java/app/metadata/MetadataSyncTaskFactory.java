/*
 * Dagger factory that builds a MetadataSyncTask from four providers: repository, scheduler
 * factory, presentation mapper and time provider. get asks every provider again on each call and
 * passes the results through newMetadataSyncTask, so sharing of instances is decided by the
 * providers, not by this class. create and newMetadataSyncTask are static entry points for
 * building the factory or the task directly.
 */
package app.metadata;

import dagger.internal.Factory;

import app.di.LocationDataSource;
import app.di.TimeProvider;

import javax.inject.Provider;

import presentation.MetadataPresentationMapper;

import scheduling.SchedulerFactory;

public final class MetadataSyncTaskFactory implements Factory {
    /**
     * Raw Provider types; get casts each provided value to the type the MetadataSyncTask
     * constructor needs, in constructor order.
     */
    private final Provider repoProvider;
    private final Provider schedulerProvider;
    private final Provider mapperProvider;
    private final Provider timeProviderSource;

    public MetadataSyncTaskFactory(Provider repoProvider, Provider schedulerProvider, Provider mapperProvider, Provider timeProviderSource) {
        this.repoProvider = repoProvider;
        this.schedulerProvider = schedulerProvider;
        this.mapperProvider = mapperProvider;
        this.timeProviderSource = timeProviderSource;
    }

    public static MetadataSyncTaskFactory create(Provider repoProvider, Provider schedulerProvider, Provider mapperProvider, Provider timeProviderSource) {
        return new MetadataSyncTaskFactory(repoProvider, schedulerProvider, mapperProvider, timeProviderSource);
    }

    public static MetadataSyncTask newMetadataSyncTask(LocationDataSource taskMetadataRepo, SchedulerFactory schedulerFactory, MetadataPresentationMapper metadataPresentationMapper, TimeProvider timeProvider) {
        return new MetadataSyncTask(taskMetadataRepo, schedulerFactory, metadataPresentationMapper, timeProvider);
    }

    @Override
    public MetadataSyncTask get() {
        // A provider that returns the wrong type fails here with ClassCastException; a null fails
        // the non-null checks in the MetadataSyncTask constructor.
        return MetadataSyncTaskFactory.newMetadataSyncTask(((LocationDataSource)this.repoProvider.get()), ((SchedulerFactory)this.schedulerProvider.get()), ((MetadataPresentationMapper)this.mapperProvider.get()), ((TimeProvider)this.timeProviderSource.get()));
    }
}
