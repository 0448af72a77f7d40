package fp.oblanor.infrastructure.playservice;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Duration;

final class ZeroDurationCheck extends Lambda implements Function1 {
   public static final ZeroDurationCheck INSTANCE = new ZeroDurationCheck();

   // true once no time is left
   public final Boolean isZero(Duration it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Uses <= so that a schedule time already passed, with every part at or below zero, also
      // counts as no time left.
      return it.getHours() <= 0L && it.getMinutes() <= 0L && it.getSeconds() <= 0L;
   }

   @Override
   public Object invoke(Object p1) {
      return isZero((Duration) p1);
   }

   ZeroDurationCheck() {
      super(1);
   }
}
