package fp.oblanor.infrastructure.playservice;

import I6.l_2;

import J6.q_2;
import J6.r_2;

import S5.s_2;

import app.model.Task;
import app.model.TimeFormat;

/**
 * Holds the notifier and the time format seen at load time. Each loaded task is turned into its
 * update stream through createUpdateStream.
 */
final class TaskUpdateMapper extends r_2 implements l_2 {
   final TaskReminderNotifier notifier;
   final TimeFormat timeFormat;

   TaskUpdateMapper(TaskReminderNotifier notifier, TimeFormat timeFormat) {
      super(1);
      this.notifier = notifier;
      this.timeFormat = timeFormat;
   }

   @Override
   public Object k(Object p1) {
      return this.mapToUpdate((Task)p1);
   }

   public final s_2 mapToUpdate(Task task) {
      q_2.f(task, "task");
      TaskReminderNotifier owner = this.notifier;
      TimeFormat format = this.timeFormat;
      q_2.e(format, "$timeFormat");
      return TaskReminderNotifier.createUpdateStream(owner, task, format);
   }
}
