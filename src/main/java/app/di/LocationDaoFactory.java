package app.di;

import app.task.data.LocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fp.oblanor.repo.db.OblaNorDb;

import javax.inject.Provider;

/**
 * Dagger factory that takes LocationDao from the provided database.
 */
public final class LocationDaoFactory implements Factory {
    private final Provider oblaNorDbProvider;

    public LocationDaoFactory(Provider oblaNorDbProvider2) {
        this.oblaNorDbProvider = oblaNorDbProvider2;
    }

    public static LocationDaoFactory create(Provider oblaNorDbProvider2) {
        return new LocationDaoFactory(oblaNorDbProvider2);
    }

    public static LocationDao newInstance(OblaNorDb oblaNorDbProvider2) {
        // The null check throws at injection time if the database returns no dao.
        return (LocationDao) Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideLocationDao(oblaNorDbProvider2));
    }

    @Override
    public LocationDao get() {
        return newInstance((OblaNorDb) this.oblaNorDbProvider.get());
    }
}
