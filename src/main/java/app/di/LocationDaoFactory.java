/*
 * Supplies LocationDao through Dagger. get() takes the database from its provider, and newInstance
 * returns that database's dao via provideLocationDao.
 */
package app.di;

import app.task.data.LocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fp.oblanor.repo.db.OblaNorDb;

import javax.inject.Provider;

public final class LocationDaoFactory implements Factory {
    private final Provider oblaNorDbProvider;

    public LocationDaoFactory(Provider oblaNorDbProvider) {
        this.oblaNorDbProvider = oblaNorDbProvider;
    }

    public static LocationDaoFactory create(Provider oblaNorDbProvider) {
        return new LocationDaoFactory(oblaNorDbProvider);
    }

    public static LocationDao newInstance(OblaNorDb oblaNorDb) {
        // A null result from the provider method throws here instead of reaching the class that
        // receives the dao.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideLocationDao(oblaNorDb));
    }

    @Override
    public LocationDao get() {
        return newInstance((OblaNorDb) this.oblaNorDbProvider.get());
    }
}
