package app.di;

import app.task.data.TaskMetadataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fp.oblanor.repo.db.OblaNorDb;

import javax.inject.Provider;

/**
 * Dagger factory that takes TaskMetadataDao from the provided database through provideGroupDao.
 */
public final class GroupDaoFactory implements Factory {
    private final Provider oblaNorDbProvider;

    public GroupDaoFactory(Provider oblaNorDbProvider2) {
        this.oblaNorDbProvider = oblaNorDbProvider2;
    }

    public static GroupDaoFactory create(Provider oblaNorDbProvider2) {
        return new GroupDaoFactory(oblaNorDbProvider2);
    }

    public static TaskMetadataDao newInstance(OblaNorDb oblaNorDbProvider2) {
        // The null check throws at injection time if the database returns no dao.
        return (TaskMetadataDao) Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideGroupDao(oblaNorDbProvider2));
    }

    @Override
    public TaskMetadataDao get() {
        return newInstance((OblaNorDb) this.oblaNorDbProvider.get());
    }
}
