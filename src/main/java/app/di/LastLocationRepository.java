package app.di;

import app.model.TimestampedLocation;

import S5.j_2;

/**
 * Persists one most recent location and exposes it for observation.
 */
public interface LastLocationRepository {
   void saveLastLocation(TimestampedLocation timestampedLocation);

   j_2 observeLastLocation();
}
