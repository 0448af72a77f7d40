/*
 * Reads, updates and deletes full locations, returning all of them as a Flowable and one by id as
 * a Maybe.
 */
package app.di;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import app.model.FullLocation;
import io.reactivex.Completable;

public interface LocationRepository {
   Completable deleteLocation(FullLocation location);

   Flowable observeLocations();

   Maybe observeLocation(long id);

   FullLocation updateLocation(FullLocation location);
}
