/*
 * Measures the distance between two places with the platform's Location.distanceBetween, which
 * writes its answer into the first slot of the array.
 */
package geo;

import android.location.Location;

import app.model.Location2;

/**
 * Distance between two places.
 */
public final class DistanceMapper {

    /** The distance in meters on the WGS84 ellipsoid. */
    public final double calculateDistance(Location2 from, Location2 to) {
        float[] results = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
        return results[0];
    }
}
