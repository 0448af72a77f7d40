/*
 * Gives callers the saved-location operations as reactive types. List and delete pass straight to
 * the repository, while add is wrapped so the repository write runs only when the Single is
 * subscribed.
 */
package app.location;

import io.reactivex.Flowable;
import io.reactivex.Single;

import app.di.LocationRepository;
import app.model.FullLocation;
import app.model.Location2;
import io.reactivex.Completable;

/**
 * The saved locations: list, add and delete, over the location repository.
 */
public final class ManageLocationUseCase {

    private final LocationRepository locationRepository;

    public ManageLocationUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }

    public final Flowable observeLocations() {
        return locationRepository.observeLocations();
    }

    public final Completable deleteLocation(FullLocation location) {
        return locationRepository.deleteLocation(location);
    }

    /**
     * Stores a new location under the given name; the result carries the id it was given.
     */
    public final Single<FullLocation> addLocation(String name, Location2 location) {
        // The location is passed with id 0, and the Single emits whatever FullLocation
        // updateLocation returns. Each subscription calls updateLocation again, and an exception
        // it throws becomes the Single's error.
        return Single.fromCallable(() -> locationRepository.updateLocation(new FullLocation(0L, name, location)));
    }
}
