/*
 * Predicate that passes a Triple of stored location values unless its third element, the
 * timestamp, equals 0.
 */
package app.di;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonZeroTimestampFilter extends Lambda implements Function1 {
   public static final NonZeroTimestampFilter INSTANCE = new NonZeroTimestampFilter();

   NonZeroTimestampFilter() {
      super(1);
   }

   // A zero timestamp means no location was saved yet
   public final Boolean hasTimestamp(Triple values) {
      Intrinsics.checkNotNullParameter(values, "<name for destructuring parameter 0>");
      Long timestamp = (Long)values.component3();
      boolean hasTimestamp;
      // Only an exact 0 rejects. A null timestamp passes, so (lat, lng, 0) is dropped while (lat,
      // lng, 1700) is kept.
      if (timestamp != null && timestamp == 0L) {
         hasTimestamp = false;
      } else {
         hasTimestamp = true;
      }

      return hasTimestamp;
   }

   @Override
   public Object invoke(Object values) {
      return this.hasTimestamp((Triple)values);
   }
}
