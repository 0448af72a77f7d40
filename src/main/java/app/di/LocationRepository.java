package app.di;

import S5.f_2;
import S5.j_2;

import app.model.FullLocation;

/**
 * Location storage. TaskRepositoryImpl joins tasks against observeLocations.
 */
public interface LocationRepository {
   S5.b_2 deleteLocation(FullLocation location);

   f_2 observeLocations();

   j_2 observeLocation(long id);

   FullLocation updateLocation(FullLocation location);
}
