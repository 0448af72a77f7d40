// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services location): answers from the framework's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Updates come from the GPS (high accuracy only), network and fused providers that exist. A new
 * request first gets the providers' last known locations, if any, in one result on its looper.
 * Without location permission LocationManager throws SecurityException, which is passed on.
 */
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, Registration> registrations = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    /**
     * Only requesting and removing updates exist; the real client also has getLastLocation and
     * getCurrentLocation.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Registration registration = new Registration(callback, new Handler(looper));
        List<String> providers = new ArrayList<>();
        for (String provider : manager.getAllProviders()) {
            boolean wanted = provider.equals(LocationManager.NETWORK_PROVIDER)
                    || provider.equals(LocationManager.FUSED_PROVIDER)
                    || (provider.equals(LocationManager.GPS_PROVIDER)
                            && request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY);
            if (wanted) providers.add(provider);
        }
        List<Location> lastKnown = new ArrayList<>();
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) lastKnown.add(location);
        }
        // Registered first, so removeLocationUpdates also undoes a request that failed part way.
        registrations.put(callback, registration);
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, request.intervalMillis, 0f, registration, looper);
        }
        if (!lastKnown.isEmpty()) registration.handler.post(() -> registration.deliver(lastKnown));
        // Returns a task that is already done; the real client completes it only after the service
        // accepts the request.
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Registration registration = registrations.remove(callback);
        if (registration != null) {
            registration.active = false;
            manager.removeUpdates(registration);
        }
        return Tasks.forResult(null);
    }

    private static final class Registration implements LocationListener {
        final LocationCallback callback;
        final Handler handler;
        volatile boolean active = true;

        Registration(LocationCallback callback, Handler handler) {
            this.callback = callback;
            this.handler = handler;
        }

        void deliver(List<Location> locations) {
            if (active) callback.onLocationResult(new LocationResult(locations));
        }

        @Override
        public void onLocationChanged(Location location) {
            deliver(Collections.singletonList(location));
        }
    }
}
