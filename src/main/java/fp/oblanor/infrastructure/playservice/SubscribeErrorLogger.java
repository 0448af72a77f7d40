/*
 * A one-argument function object that passes a Throwable to Logger.error and returns Unit. The
 * notifier uses its shared instance as the error callback of its update subscription, where any
 * error ends that subscription.
 */
package fp.oblanor.infrastructure.playservice;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.logging.Logger;

import kotlin.Unit;

final class SubscribeErrorLogger extends Lambda implements Function1 {
   public static final SubscribeErrorLogger INSTANCE = new SubscribeErrorLogger();

   public final void logError(Throwable throwable) {
      Logger.error(throwable);
   }

   @Override
   public Object invoke(Object throwable) {
      logError((Throwable) throwable);
      return Unit.INSTANCE;
   }

   SubscribeErrorLogger() {
      super(1);
   }
}
