/*
 * Saves one timestamped location and reads it back as an at-most-one Maybe.
 */
package app.di;

import app.model.TimestampedLocation;

import io.reactivex.Maybe;

public interface LastLocationRepository {
   void saveLastLocation(TimestampedLocation timestampedLocation);

   Maybe observeLastLocation();
}
