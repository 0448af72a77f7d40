/*
 * Turns a Triple of stored longs back into a TimestampedLocation. The first two longs are decoded
 * from raw IEEE 754 bits into latitude and longitude doubles, and the third is the time.
 */
package app.di;

import app.model.Location2;
import app.model.TimestampedLocation;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocationMapper extends Lambda implements Function1 {
   public static final LocationMapper INSTANCE = new LocationMapper();

   LocationMapper() {
      super(1);
   }

   public final TimestampedLocation toLocation(Triple values) {
      Intrinsics.checkNotNullParameter(values, "<name for destructuring parameter 0>");
      Long lat = (Long)values.component1();
      Long lng = (Long)values.component2();
      Long timestamp = (Long)values.component3();
      Intrinsics.checkNotNull(timestamp);
      long time = timestamp;
      Intrinsics.checkNotNull(lat);
      // longBitsToDouble exactly reverses doubleToLongBits from saveLastLocation, so a stored
      // latitude of 51.5 comes back as 51.5 with no rounding.
      double latitude = Double.longBitsToDouble(lat);
      Intrinsics.checkNotNull(lng);
      double longitude = Double.longBitsToDouble(lng);
      Location2 location = new Location2(latitude, longitude);
      return new TimestampedLocation(time, location);
   }

   @Override
   public Object invoke(Object values) {
      return this.toLocation((Triple)values);
   }
}
