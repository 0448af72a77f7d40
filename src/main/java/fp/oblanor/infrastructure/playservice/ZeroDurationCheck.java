package fp.oblanor.infrastructure.playservice;

import I6.l_2;

import J6.q_2;
import J6.r_2;

import app.model.Duration;

final class ZeroDurationCheck extends r_2 implements l_2 {
   public static final ZeroDurationCheck INSTANCE = new ZeroDurationCheck();

   // true once no time is left
   public final Boolean isZero(Duration it) {
      q_2.f(it, "it");
      // Uses <= so that a schedule time already passed, with every part at or below zero, also
      // counts as no time left.
      return it.getHours() <= 0L && it.getMinutes() <= 0L && it.getSeconds() <= 0L;
   }

   @Override
   public Object k(Object p1) {
      return isZero((Duration) p1);
   }

   ZeroDurationCheck() {
      super(1);
   }
}
