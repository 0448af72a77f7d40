/*
 * Obtains one device location as an RxJava Single through the fused location client from Google
 * Play services. getLocation first checks that location is enabled, then builds a request with
 * requestLocation and caches it, so every subscriber shares one request until it terminates and
 * the cache is cleared. requestLocation registers a LocationUpdateCallback for high-accuracy
 * updates every 500 ms on the main looper. That callback emits the best reading below the
 * configured accuracy threshold, and doFinally unregisters the same callback. The fused client is
 * created lazily on first use.
 */
package oblanor.infrastructure;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import config.AppConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;
import io.reactivex.Single;

public final class LocationProvider {
    /**
     * Holds the running shared request and is null when none is running, so the next getLocation
     * starts a new one.
     */
    private Single cachedLocation;
    /**
     * Kotlin Lazy that holds the FusedLocationProviderClient, built by FusedClientFactory on the
     * first getValue call.
     */
    private final Lazy fusedClientDelegate;
    private final LocationStateChecker locationAvailabilityProvider;
    private final AppConfig config;
    private final Context context;

    /** Returns the running location request, shared until it terminates. */
    public final Single getLocation() {
        Single cached = this.cachedLocation;
        if (cached == null) {
            // Checked only when no request is cached, so a request that is already running is
            // still returned after location has been disabled.
            if (!this.locationAvailabilityProvider.isLocationEnabled()) {
                return Single.error(new IllegalStateException("Location is disabled"));
            }
            // The action given to doFinally resets cachedLocation to null, so a later call builds a new
            // request instead of reusing this one.
            Single cachedSingle = requestLocation(this.config.getLocationAccuracyThreshold()).cache().doFinally(() -> this.cachedLocation = null);
            this.cachedLocation = cachedSingle;
            return cachedSingle;
        }
        return cached;
    }

    /**
     * Inner class so invoke can read the enclosing context. The constructor passes it to
     * LazyKt.lazy.
     */
    public final class FusedClientFactory extends Lambda implements Function0 {
        FusedClientFactory() {
            super(0);
        }

        @Override
        public final FusedLocationProviderClient invoke() {
            return LocationServices.getFusedLocationProviderClient(LocationProvider.this.context);
        }
    }

    public LocationProvider(Context context, AppConfig appConfig, LocationStateChecker locationStateChecker) {
        this.context = context;
        this.config = appConfig;
        this.locationAvailabilityProvider = locationStateChecker;
        this.fusedClientDelegate = LazyKt.lazy(new FusedClientFactory());
    }

    private final FusedLocationProviderClient getFusedClient() {
        return (FusedLocationProviderClient) this.fusedClientDelegate.getValue();
    }

    /**
     * accuracyThreshold comes from AppConfig.getLocationAccuracyThreshold and is handed to the
     * callback, which compares each reading's accuracy against it.
     */
    private final Single requestLocation(final long accuracyThreshold) {
        final Ref.ObjectRef<LocationCallback> callback = new Ref.ObjectRef<>();
        Single request = Single.create(emitter -> {
            try {
                // The callback is stored in the shared ref so the doFinally action below removes the same
                // instance that was registered.
                callback.element = new LocationUpdateCallback(accuracyThreshold, emitter);
                // Updates repeat every 500 ms, and the Single stays pending until some batch holds
                // a reading under the threshold.
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequest.setInterval(500L);
                // Callbacks run on the main looper, so the emitter is also called there.
                this.getFusedClient().requestLocationUpdates(locationRequest, callback.element, Looper.getMainLooper());
            } catch (Exception exception) {
                // A failure while registering is logged and delivered as the Single's error.
                Timber.tag("LocationProvider").e(exception);
                emitter.onError(exception);
            }
        });
        // Stop the location updates once the request terminates
        return request.doFinally(() -> this.getFusedClient().removeLocationUpdates(callback.element));
    }
}
