/*
 * Gives Dagger a TaskDao. Each get() takes the database from the provider and passes it to
 * newInstance, which a caller holding a database can also use directly.
 */
package app.di;

import app.task.data.TaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fp.oblanor.repo.db.OblaNorDb;

import javax.inject.Provider;

/**
 * Dagger factory that takes TaskDao from the provided database through provideTaskDao.
 */
public final class ReminderDaoFactory implements Factory {
    private final Provider oblaNorDbProvider;

    public ReminderDaoFactory(Provider oblaNorDbProvider) {
        this.oblaNorDbProvider = oblaNorDbProvider;
    }

    public static ReminderDaoFactory create(Provider oblaNorDbProvider) {
        return new ReminderDaoFactory(oblaNorDbProvider);
    }

    public static TaskDao newInstance(OblaNorDb oblaNorDb) {
        // A null from provideTaskDao is turned into an exception here rather than being injected.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTaskDao(oblaNorDb));
    }

    @Override
    public TaskDao get() {
        return newInstance((OblaNorDb) this.oblaNorDbProvider.get());
    }
}
