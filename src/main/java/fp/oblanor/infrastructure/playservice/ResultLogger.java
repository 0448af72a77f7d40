package fp.oblanor.infrastructure.playservice;

import I6.l_2;

import J6.r_2;

import app.logging.Logger;

import app.model.Task;

import v6.B_2;

final class ResultLogger extends r_2 implements l_2 {
   public static final ResultLogger INSTANCE = new ResultLogger();

   /**
    * Logs each task that scheduleUpdates loads through its toString, once per load.
    */
   public final void logResult(Task task) {
      Logger.log(task.toString());
   }

   @Override
   public Object k(Object p1) {
      logResult((Task) p1);
      return B_2.a;
   }

   ResultLogger() {
      super(1);
   }
}
