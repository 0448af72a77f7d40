/*
 * Builds an AddLocationViewModel from a location provider and the location use case through a
 * static create method, which passes both straight to the constructor.
 */
package addlocation;

import dagger.internal.Factory;

import oblanor.infrastructure.LocationProvider;

import app.location.ManageLocationUseCase;

public abstract class AddLocationViewModelFactory implements Factory {

    public static AddLocationViewModel create(LocationProvider locationProvider,
                                              ManageLocationUseCase manageLocationUseCase) {
        return new AddLocationViewModel(locationProvider,
                manageLocationUseCase);
    }
}
