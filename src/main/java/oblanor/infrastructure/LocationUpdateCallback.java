/*
 * Receives fused location batches for one pending request and completes that request's Single with
 * the most accurate qualifying reading. Each batch is logged with its accuracies, filtered to
 * readings below the threshold, and reduced to the reading with the smallest accuracy. A batch
 * with no qualifying reading emits nothing, and the callback waits for the next batch.
 * LocationProvider creates one callback per subscription and unregisters it when the Single
 * terminates.
 */
package oblanor.infrastructure;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.model.Location2;
import timber.log.Timber;
import io.reactivex.SingleEmitter;

public final class LocationUpdateCallback extends LocationCallback {
    final long accuracyThreshold;
    final SingleEmitter emitter;

    LocationUpdateCallback(long accuracyThreshold, SingleEmitter emitter) {
        this.accuracyThreshold = accuracyThreshold;
        this.emitter = emitter;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        Timber.Tree tree = Timber.tag("LocationProvider");
        StringBuilder sb = new StringBuilder();
        sb.append("Received locations ");
        List<Location> locations = locationResult.getLocations();
        // Presized to the number of readings in the batch, since there is one accuracy per
        // reading.
        ArrayList accuracies = new ArrayList(CollectionsKt.collectionSizeOrDefault(locations, 10));
        for (Location receivedLocation : locations) {
            accuracies.add(Float.valueOf(receivedLocation.getAccuracy()));
        }
        sb.append(accuracies);
        tree.d(sb.toString());
        long threshold = this.accuracyThreshold;
        ArrayList accurateLocations = new ArrayList();
        for (Location reading : locationResult.getLocations()) {
            // Strictly less than: with a threshold of 50, a reading of 50.0 is dropped and one of
            // 49.9 is kept.
            if (reading.getAccuracy() < ((float) threshold)) {
                accurateLocations.add(reading);
            }
        }
        // Pick the most accurate of the remaining locations
        Iterator iterator = accurateLocations.iterator();
        Object mostAccurate;
        if (!iterator.hasNext()) {
            mostAccurate = null;
        } else {
            mostAccurate = iterator.next();
            if (iterator.hasNext()) {
                Float minAccuracy = Float.valueOf(((Location) mostAccurate).getAccuracy());
                do {
                    Object candidate = iterator.next();
                    Float candidateAccuracy = Float.valueOf(((Location) candidate).getAccuracy());
                    // Only a strictly smaller accuracy replaces the current pick, so a tie keeps
                    // the earlier reading. For accuracies 20, 12 and 12, the second reading is
                    // chosen.
                    if (minAccuracy.compareTo(candidateAccuracy) > 0) {
                        minAccuracy = candidateAccuracy;
                        mostAccurate = candidate;
                    }
                } while (iterator.hasNext());
            }
        }
        Location location = (Location) mostAccurate;
        if (location != null) {
            Timber.tag("LocationProvider").d("Setting location accuracy " + location.getAccuracy());
            // Only latitude and longitude are passed on. A later batch may call onSuccess again,
            // which the Single's emitter ignores after the first result.
            this.emitter.onSuccess(new Location2(location.getLatitude(), location.getLongitude()));
        }
    }
}
