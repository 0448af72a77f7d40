/*
 * Rebuilds a saved location from its row, wrapping the stored latitude and longitude in the domain
 * point type.
 */
package app.mapper;

import app.model.FullLocation;
import entity.Location2;

/**
 * Turns a Location table row into a saved location
 */
public final class LocationEntityToDomainMapper {

    public final FullLocation map(Location2 entity) {
        return new FullLocation(entity.getId(), entity.getName(), new app.model.Location2(entity.getLat(), entity.getLng()));
    }
}
