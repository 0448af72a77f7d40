/*
 * A one-argument function object that hands a Throwable to Logger.error and returns Unit. The
 * notifier attaches it with doOnError to the task load, so a failed load is logged before the
 * error travels downstream.
 */
package fp.oblanor.infrastructure.playservice;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.logging.Logger;

import kotlin.Unit;

final class ThrowableLogger extends Lambda implements Function1 {
   public static final ThrowableLogger INSTANCE = new ThrowableLogger();

   public final void logError(Throwable throwable) {
      Logger.error(throwable);
   }

   @Override
   public Object invoke(Object throwable) {
      logError((Throwable) throwable);
      return Unit.INSTANCE;
   }

   ThrowableLogger() {
      super(1);
   }
}
