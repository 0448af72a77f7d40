/*
 * Supplies the TaskMetadataDao binding to Dagger. get() takes a database from the provider and
 * hands it to the static newInstance, which other Dagger code can also call directly.
 */
package app.di;

import app.task.data.TaskMetadataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fp.oblanor.repo.db.OblaNorDb;

import javax.inject.Provider;

/**
 * Dagger factory that takes TaskMetadataDao from the provided database through provideTaskMetadataDao.
 */
public final class GroupDaoFactory implements Factory {
    /**
     * Yields the OblaNorDb. It is read again on every get() call, so no dao is cached here.
     */
    private final Provider oblaNorDbProvider;

    public GroupDaoFactory(Provider oblaNorDbProvider) {
        this.oblaNorDbProvider = oblaNorDbProvider;
    }

    public static GroupDaoFactory create(Provider oblaNorDbProvider) {
        return new GroupDaoFactory(oblaNorDbProvider);
    }

    public static TaskMetadataDao newInstance(OblaNorDb oblaNorDb) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTaskMetadataDao(oblaNorDb));
    }

    @Override
    public TaskMetadataDao get() {
        return newInstance((OblaNorDb) this.oblaNorDbProvider.get());
    }
}
