/*
 * Shared no-argument callback that writes an info-level "Deleted location" entry each time it is
 * invoked and returns Unit. LocationsViewModel passes it to subscribeCompletable when deleting a
 * location.
 */
package app.picker;

import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeletedLocationLogger extends Lambda implements Function0 {
   public static final DeletedLocationLogger INSTANCE;

   DeletedLocationLogger() {
      super(0);
   }

   static {
      INSTANCE = new DeletedLocationLogger();
   }

   public final void logDeletion() {
      Logger.info("Deleted location");
   }

   @Override
   public Object invoke() {
      logDeletion();
      return Unit.INSTANCE;
   }
}
