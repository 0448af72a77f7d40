package app.location;

import S5.f_2;
import S5.v_2;

import app.di.LocationRepository;
import app.model.FullLocation;
import app.model.Location2;

/**
 * The saved locations: list, add and delete, over the location repository.
 */
public final class ManageLocationUseCase {

    private final LocationRepository locationRepository;

    public ManageLocationUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }

    public final f_2 observeLocations() {
        return locationRepository.observeLocations();
    }

    public final S5.b_2 deleteLocation(FullLocation location) {
        return locationRepository.deleteLocation(location);
    }

    /**
     * Stores a new location under the given name; the result carries the id it was given.
     */
    public final v_2<FullLocation> addLocation(String name, Location2 location) {
        return v_2.t(() -> locationRepository.updateLocation(new FullLocation(0L, name, location)));
    }
}
