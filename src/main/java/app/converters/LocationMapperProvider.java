/*
 * Unscoped Dagger factory with no dependencies: get never caches, so each injection receives a
 * separate domain-to-entity mapper.
 */
package app.converters;

import app.mapper.LocationDomainToEntityMapper;

import dagger.internal.Factory;

/**
 * Builds a new LocationDomainToEntityMapper on every get().
 */
public final class LocationMapperProvider implements Factory {

    public static LocationMapperProvider create() {
        return new LocationMapperProvider();
    }

    @Override
    public LocationDomainToEntityMapper get() {
        return new LocationDomainToEntityMapper();
    }
}
