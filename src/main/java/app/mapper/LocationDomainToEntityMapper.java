/*
 * Flattens a saved location into a row of id, name, latitude and longitude;
 * LocationEntityToDomainMapper reverses it field for field.
 */
package app.mapper;

import app.model.FullLocation;
import entity.Location2;

/**
 * Turns a saved location into its Location table row
 */
public final class LocationDomainToEntityMapper {

    public final Location2 map(FullLocation fullLocation) {
        return new Location2(fullLocation.getId(), fullLocation.getName(),
                fullLocation.getLocation().getLatitude(), fullLocation.getLocation().getLongitude());
    }
}
