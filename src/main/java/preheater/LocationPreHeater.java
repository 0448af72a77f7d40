/*
 * Wraps one location request in a Completable that, once subscribed on the io scheduler, takes a
 * fix from the LocationProvider, stores it with the current time in the LastLocationRepository and
 * then completes on the main thread; the fix itself is dropped from the stream, so callers only
 * learn that it finished.
 */
package preheater;

import app.di.LastLocationRepository;
import app.di.TimeProvider;
import app.model.Location2;
import app.model.TimestampedLocation;
import config.AppConfig;
import oblanor.infrastructure.LocationProvider;
import scheduling.SchedulerFactory;
import io.reactivex.Completable;

/**
 * Gets a location fix ahead of a task with a location and stores it with its time, so that the
 * task's playback finds a fresh last location.
 */
public final class LocationPreHeater {
    private final SchedulerFactory schedulerFactory;
    private final LocationProvider locationProvider;
    private final AppConfig config;
    private final LastLocationRepository lastLocationRepository;
    private final TimeProvider timeProvider;

    public LocationPreHeater(SchedulerFactory schedulerFactory, LocationProvider locationProvider, AppConfig config, LastLocationRepository lastLocationRepository, TimeProvider timeProvider) {
        this.schedulerFactory = schedulerFactory;
        this.locationProvider = locationProvider;
        this.config = config;
        this.lastLocationRepository = lastLocationRepository;
        this.timeProvider = timeProvider;
    }

    /**
     * Nothing runs until subscription. The saved time is read when the fix arrives, not when
     * preheat is called; if the request fails, nothing is saved and the error reaches the
     * subscriber.
     */
    public final Completable preheat() {
        return locationProvider.getLocation()
                .doOnSuccess(location -> lastLocationRepository.saveLastLocation(new TimestampedLocation(timeProvider.currentMillis(), (Location2) location)))
                .ignoreElement()
                .subscribeOn(schedulerFactory.io())
                .observeOn(schedulerFactory.main());
    }
}
