/*
 * A one-argument function object that writes a task's string form to the app log and returns Unit,
 * so it can act as a side-effect callback on a stream of tasks.
 */
package fp.oblanor.infrastructure.playservice;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.logging.Logger;

import app.model.Task;

import kotlin.Unit;

final class ResultLogger extends Lambda implements Function1 {
   public static final ResultLogger INSTANCE = new ResultLogger();

   public final void logResult(Task task) {
      Logger.log(task.toString());
   }

   @Override
   public Object invoke(Object task) {
      logResult((Task) task);
      return Unit.INSTANCE;
   }

   ResultLogger() {
      super(1);
   }
}
