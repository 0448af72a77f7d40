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

/**
 * Keeps only the latest location, spread over three preference keys that must stay in step with
 * observeLastLocation.
 */
public final class PrefsLastLocationRepository implements LastLocationRepository {
   public static final PrefsLastLocationRepository.Companion Companion = new PrefsLastLocationRepository.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;
   private final RxSharedPreferences rxPrefs;
   private final SharedPreferences prefs;

   public PrefsLastLocationRepository(RxSharedPreferences rxPrefs, SharedPreferences prefs) {
      Intrinsics.checkNotNullParameter(rxPrefs, "rxPrefs");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      this.rxPrefs = rxPrefs;
      this.prefs = prefs;
   }

   private static final Triple applyCombiner(Function3 $tmp0, Object p0, Object p1, Object p2) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      Intrinsics.checkNotNullParameter(p1, "p1");
      Intrinsics.checkNotNullParameter(p2, "p2");
      return (Triple)$tmp0.invoke(p0, p1, p2);
   }

   private static final boolean applyFilter(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Boolean)$tmp0.invoke(p0);
   }

   private static final TimestampedLocation applyMapper(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (TimestampedLocation)$tmp0.invoke(p0);
   }

   // Coordinates are stored as the raw bits of the doubles
   @Override
   public void saveLastLocation(TimestampedLocation timestampedLocation) {
      Intrinsics.checkNotNullParameter(timestampedLocation, "timestampedLocation");
      // Raw bits keep the exact double, which putLong alone could not. All three values go through
      // one editor, so a single apply writes them together.
      this.prefs.edit().putLong("KEY_LAT", Double.doubleToLongBits(timestampedLocation.getLocation().getLatitude())).putLong("KEY_LNG", Double.doubleToLongBits(timestampedLocation.getLocation().getLongitude())).putLong("KEY_TIMESTAMP", timestampedLocation.getTime()).apply();
   }

   @Override
   public Maybe observeLastLocation() {
      RxSharedPreferences preferences = this.rxPrefs;
      Long defaultValue = 0L;
      // All three keys default to 0L. Downstream, a 0L timestamp marks that no location was saved.
      Observable latitudes = preferences.getLong("KEY_LAT", defaultValue).asObservable();
      Observable longitudes = this.rxPrefs.getLong("KEY_LNG", defaultValue).asObservable();
      Observable timestamps = this.rxPrefs.getLong("KEY_TIMESTAMP", defaultValue).asObservable();
      Function3 combiner = LocationCombiner.INSTANCE;
      // The triple order lat, lng, timestamp must match what NonZeroTimestampFilter and
      // LocationMapper unpack.
      Observable combined = Observable.combineLatest(latitudes, longitudes, timestamps, (o, o1, o2) -> applyCombiner(combiner, o, o1, o2)).take(1L);
      Function1 filter = NonZeroTimestampFilter.INSTANCE;
      Maybe first = combined.filter(o -> applyFilter(filter, o)).firstElement();
      Function1 mapper = LocationMapper.INSTANCE;
      Maybe location = first.map(o -> applyMapper(mapper, o));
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
