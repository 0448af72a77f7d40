/*
 * Keeps the last known location in SharedPreferences as three long entries: latitude bits,
 * longitude bits and timestamp. saveLastLocation writes all three through one editor.
 * observeLastLocation combines three RxSharedPreferences streams, takes the first combined
 * snapshot, drops it if the timestamp is 0 and decodes it with LocationMapper. The returned Maybe
 * completes empty when nothing has been saved.
 */
package app.di;

import io.reactivex.Maybe;

import android.content.SharedPreferences;

import app.model.TimestampedLocation;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import io.reactivex.Observable;

public final class PrefsLastLocationRepository implements LastLocationRepository {
   public static final PrefsLastLocationRepository.Companion Companion = new PrefsLastLocationRepository.Companion(null);
   public static final int $stable = 8;
   private final RxSharedPreferences rxPrefs;
   private final SharedPreferences prefs;

   public PrefsLastLocationRepository(RxSharedPreferences rxPrefs, SharedPreferences prefs) {
      Intrinsics.checkNotNullParameter(rxPrefs, "rxPrefs");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      this.rxPrefs = rxPrefs;
      this.prefs = prefs;
   }

   /**
    * Bridges the Kotlin Function3 to RxJava's combiner interface. The cast relies on
    * LocationCombiner returning a Triple.
    */
   private static final Triple applyCombiner(Function3 combiner, Object lat, Object lng, Object timestamp) {
      Intrinsics.checkNotNullParameter(combiner, "$tmp0");
      Intrinsics.checkNotNullParameter(lat, "p0");
      Intrinsics.checkNotNullParameter(lng, "p1");
      Intrinsics.checkNotNullParameter(timestamp, "p2");
      return (Triple)combiner.invoke(lat, lng, timestamp);
   }

   private static final boolean applyFilter(Function1 filter, Object values) {
      Intrinsics.checkNotNullParameter(filter, "$tmp0");
      Intrinsics.checkNotNullParameter(values, "p0");
      return (Boolean)filter.invoke(values);
   }

   private static final TimestampedLocation applyMapper(Function1 mapper, Object values) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(values, "p0");
      return (TimestampedLocation)mapper.invoke(values);
   }

   // Coordinates are stored as the raw bits of the doubles
   @Override
   public void saveLastLocation(TimestampedLocation timestampedLocation) {
      Intrinsics.checkNotNullParameter(timestampedLocation, "timestampedLocation");
      // All three puts go through one editor, so apply stores them as a single change rather than
      // three separate ones.
      this.prefs.edit().putLong("KEY_LAT", Double.doubleToLongBits(timestampedLocation.getLocation().getLatitude())).putLong("KEY_LNG", Double.doubleToLongBits(timestampedLocation.getLocation().getLongitude())).putLong("KEY_TIMESTAMP", timestampedLocation.getTime()).apply();
   }

   @Override
   public Maybe observeLastLocation() {
      // 0 is the default for all three keys. For the timestamp, 0 marks that nothing was stored,
      // which NonZeroTimestampFilter relies on.
      Long defaultValue = 0L;
      Observable latitudes = this.rxPrefs.getLong("KEY_LAT", defaultValue).asObservable();
      Observable longitudes = this.rxPrefs.getLong("KEY_LNG", defaultValue).asObservable();
      Observable timestamps = this.rxPrefs.getLong("KEY_TIMESTAMP", defaultValue).asObservable();
      Function3 combiner = LocationCombiner.INSTANCE;
      // Each rx preference emits its current value on subscribe, so combineLatest yields one
      // snapshot right away. take(1) then ends the stream instead of following later saves.
      Observable combined = Observable.combineLatest(latitudes, longitudes, timestamps, (lat, lng, timestamp) -> applyCombiner(combiner, lat, lng, timestamp)).take(1L);
      Function1 filter = NonZeroTimestampFilter.INSTANCE;
      // firstElement turns the at-most-one filtered item into a Maybe, which completes empty when
      // the stored timestamp was 0.
      Maybe first = combined.filter(values -> applyFilter(filter, values)).firstElement();
      Function1 mapper = LocationMapper.INSTANCE;
      Maybe location = first.map(values -> applyMapper(mapper, values));
      Intrinsics.checkNotNullExpressionValue(location, "map(...)");
      return location;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
