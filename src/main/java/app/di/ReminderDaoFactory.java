package app.di;

import app.task.data.TaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fp.oblanor.repo.db.OblaNorDb;

import javax.inject.Provider;

/**
 * Dagger factory that takes TaskDao from the provided database through provideReminderDao.
 */
public final class ReminderDaoFactory implements Factory {
    private final Provider oblaNorDbProvider;

    public ReminderDaoFactory(Provider oblaNorDbProvider2) {
        this.oblaNorDbProvider = oblaNorDbProvider2;
    }

    public static ReminderDaoFactory create(Provider oblaNorDbProvider2) {
        return new ReminderDaoFactory(oblaNorDbProvider2);
    }

    public static TaskDao newInstance(OblaNorDb oblaNorDbProvider2) {
        // The null check throws at injection time if the database returns no dao.
        return (TaskDao) Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideReminderDao(oblaNorDbProvider2));
    }

    @Override
    public TaskDao get() {
        return newInstance((OblaNorDb) this.oblaNorDbProvider.get());
    }
}
