package fp.oblanor.infrastructure.playservice;

import I6.l_2;

import J6.r_2;

import app.logging.Logger;

import v6.B_2;

final class SubscribeErrorLogger extends r_2 implements l_2 {
   public static final SubscribeErrorLogger INSTANCE = new SubscribeErrorLogger();

   /**
    * This is the error callback of the scheduleUpdates subscription, and logging is its only
    * handling.
    */
   public final void logError(Throwable it) {
      Logger.error(it);
   }

   @Override
   public Object k(Object p1) {
      logError((Throwable) p1);
      return B_2.a;
   }

   SubscribeErrorLogger() {
      super(1);
   }
}
