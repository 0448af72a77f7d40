/*
 * Packs three long preference values into one Triple, in the order latitude bits, longitude bits,
 * timestamp. This lets a combineLatest over three streams pass them on as a single item.
 */
package app.di;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocationCombiner extends Lambda implements Function3 {
   public static final LocationCombiner INSTANCE = new LocationCombiner();

   LocationCombiner() {
      super(3);
   }

   public final Triple combine(Long lat, Long lng, Long timestamp) {
      Intrinsics.checkNotNullParameter(lat, "lat");
      Intrinsics.checkNotNullParameter(lng, "lng");
      Intrinsics.checkNotNullParameter(timestamp, "timestamp");
      return new Triple(lat, lng, timestamp);
   }

   @Override
   public Object invoke(Object lat, Object lng, Object timestamp) {
      return this.combine((Long)lat, (Long)lng, (Long)timestamp);
   }
}
