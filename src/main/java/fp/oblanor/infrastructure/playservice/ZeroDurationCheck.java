/*
 * A predicate that reports whether a Duration has run out; the notifier's takeUntil uses it to end
 * a countdown.
 */
package fp.oblanor.infrastructure.playservice;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Duration;

final class ZeroDurationCheck extends Lambda implements Function1 {
   public static final ZeroDurationCheck INSTANCE = new ZeroDurationCheck();

   // true once no time is left
   public final Boolean isZero(Duration duration) {
      Intrinsics.checkNotNullParameter(duration, "it");
      // All three parts must be at most zero: hours 0, minutes 0, seconds 0 gives true, while
      // hours 0, minutes 0, seconds 3 gives false.
      return duration.getHours() <= 0L && duration.getMinutes() <= 0L && duration.getSeconds() <= 0L;
   }

   @Override
   public Object invoke(Object duration) {
      return isZero((Duration) duration);
   }

   ZeroDurationCheck() {
      super(1);
   }
}
