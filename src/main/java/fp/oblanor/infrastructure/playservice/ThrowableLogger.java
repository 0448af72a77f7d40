package fp.oblanor.infrastructure.playservice;

import I6.l_2;

import J6.r_2;

import app.logging.Logger;

import v6.B_2;

final class ThrowableLogger extends r_2 implements l_2 {
   public static final ThrowableLogger INSTANCE = new ThrowableLogger();

   /**
    * Receives task load failures from scheduleUpdates and only logs them.
    */
   public final void logError(Throwable throwable) {
      Logger.error(throwable);
   }

   @Override
   public Object k(Object p1) {
      logError((Throwable) p1);
      return B_2.a;
   }

   ThrowableLogger() {
      super(1);
   }
}
