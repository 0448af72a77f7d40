/*
 * A function that turns a loaded task into its one-second notification update stream, using the
 * notifier and time format captured at construction. The notifier creates one per time format
 * emission.
 */
package fp.oblanor.infrastructure.playservice;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import app.model.Task;
import app.model.TimeFormat;

final class TaskUpdateMapper extends Lambda implements Function1 {
   final TaskReminderNotifier notifier;
   final TimeFormat timeFormat;

   TaskUpdateMapper(TaskReminderNotifier notifier, TimeFormat timeFormat) {
      super(1);
      this.notifier = notifier;
      this.timeFormat = timeFormat;
   }

   @Override
   public Object invoke(Object task) {
      return this.mapToUpdate((Task)task);
   }

   public final ObservableSource mapToUpdate(Task task) {
      Intrinsics.checkNotNullParameter(task, "task");
      TimeFormat format = this.timeFormat;
      // The constructor does not check the format, so a null format fails here on first use rather
      // than at construction.
      Intrinsics.checkNotNullExpressionValue(format, "$timeFormat");
      return TaskReminderNotifier.createUpdateStream(this.notifier, task, format);
   }
}
