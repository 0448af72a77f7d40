/*
 * Dagger factory for TaskMetadataFactory. get reads the time provider again on each call and
 * builds a new factory, while create and newTaskMetadataFactory are static entry points.
 */
package app.metadata;

import dagger.internal.Factory;

import app.di.TimeProvider;

import javax.inject.Provider;

public final class TaskMetadataFactoryProvider implements Factory {
    private final Provider timeProviderFactory;

    public TaskMetadataFactoryProvider(Provider timeProviderFactory) {
        this.timeProviderFactory = timeProviderFactory;
    }

    public static TaskMetadataFactoryProvider create(Provider timeProviderFactory) {
        return new TaskMetadataFactoryProvider(timeProviderFactory);
    }

    public static TaskMetadataFactory newTaskMetadataFactory(TimeProvider timeProvider) {
        return new TaskMetadataFactory(timeProvider);
    }

    @Override
    public TaskMetadataFactory get() {
        // A value that is not a TimeProvider fails the cast here; a null fails the non-null check
        // in TaskMetadataFactory.
        return TaskMetadataFactoryProvider.newTaskMetadataFactory((TimeProvider)this.timeProviderFactory.get());
    }
}
