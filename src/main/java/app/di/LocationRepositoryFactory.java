/*
 * Builds LocationRepositoryImpl for Dagger from three providers: the location dao and the two
 * mappers that convert between the domain and entity forms. Each get() call reads all three
 * providers and constructs a new repository.
 */
package app.di;

import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.task.data.LocationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory {
    private final Provider daoProvider;

    private final Provider domainToEntityMapperProvider;

    private final Provider entityToDomainMapperProvider;

    public LocationRepositoryFactory(Provider daoProvider, Provider domainToEntityMapperProvider, Provider entityToDomainMapperProvider) {
        this.daoProvider = daoProvider;
        this.domainToEntityMapperProvider = domainToEntityMapperProvider;
        this.entityToDomainMapperProvider = entityToDomainMapperProvider;
    }

    public static LocationRepositoryFactory create(Provider daoProvider, Provider domainToEntityMapperProvider, Provider entityToDomainMapperProvider) {
        return new LocationRepositoryFactory(daoProvider, domainToEntityMapperProvider, entityToDomainMapperProvider);
    }

    /**
     * Static entry that builds the repository from values already resolved, without going through
     * the providers.
     */
    public static LocationRepositoryImpl newInstance(LocationDao dao, LocationDomainToEntityMapper locationDomainToEntityMapper, LocationEntityToDomainMapper locationEntityToDomainMapper) {
        return new LocationRepositoryImpl(dao, locationDomainToEntityMapper, locationEntityToDomainMapper);
    }

    @Override
    public LocationRepositoryImpl get() {
        // Providers are read in constructor order. The casts rely on each provider yielding the
        // type its field is named after.
        return newInstance((LocationDao) this.daoProvider.get(), (LocationDomainToEntityMapper) this.domainToEntityMapperProvider.get(), (LocationEntityToDomainMapper) this.entityToDomainMapperProvider.get());
    }
}
