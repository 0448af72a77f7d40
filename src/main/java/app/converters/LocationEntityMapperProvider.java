/*
 * Unscoped Dagger factory: get never caches, so every injection gets its own entity-to-domain
 * location mapper; it needs no dependencies.
 */
package app.converters;

import app.mapper.LocationEntityToDomainMapper;

import dagger.internal.Factory;

/**
 * Builds a new LocationEntityToDomainMapper on every get().
 */
public final class LocationEntityMapperProvider implements Factory {

    public static LocationEntityMapperProvider create() {
        return new LocationEntityMapperProvider();
    }

    @Override
    public LocationEntityToDomainMapper get() {
        return new LocationEntityToDomainMapper();
    }
}
