/*
 * Keeps a task's notification showing a live countdown to its scheduled time. scheduleUpdates
 * observes the time format setting; for each format value it loads the task from the repository on
 * the io scheduler. It then builds a stream that ticks every second, computes the time left, stops
 * after the tick where none remains, and turns each value into an UpdateData. Results reach
 * showNotification on the main scheduler, which rewrites the title and content of the task's
 * existing notification model. Every subscription joins one CompositeDisposable, which dispose()
 * clears.
 */
package fp.oblanor.infrastructure.playservice;

import fp.oblanor.R;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import oblanor.infrastructure.ResourceStringProvider;

import java.util.concurrent.TimeUnit;

import app.model.Duration;
import app.model.Task;
import app.model.TimeFormat;

import app.notification.AppNotificationManager;
import notification.NotificationModel;

import app.di.TaskRepository;


import scheduling.SchedulerFactory;

import app.format.CalendarHelper;
import app.format.TimeFormatter;
import app.format.TimeFromNowStringMapper;

import app.settings.SettingsPresenter;

import kotlin.Unit;
import io.reactivex.functions.Predicate;

public final class TaskReminderNotifier {
   private final AppNotificationManager notificationManager;
   private final TimeFromNowStringMapper timeFromNowStringMapper;
   private final TaskRepository taskRepo;
   private final SchedulerFactory schedulerFactory;
   private final CalendarHelper timeDifferenceMapper;
   private final ResourceStringProvider stringsWrapper;
   private final TimeFormatter timeFormatter;
   private final SettingsPresenter managePreferencesUseCase;
   /**
    * Holds every subscription made by scheduleUpdates. Calling scheduleUpdates more than once adds
    * independent subscriptions, and dispose() clears them all together.
    */
   private final CompositeDisposable disposables;

   public TaskReminderNotifier(AppNotificationManager notificationManager, TimeFromNowStringMapper timeFromNowStringMapper, TaskRepository taskRepo, SchedulerFactory schedulerFactory, CalendarHelper timeDifferenceMapper, ResourceStringProvider stringsWrapper, TimeFormatter timeFormatter, SettingsPresenter managePreferencesUseCase) {
      Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
      Intrinsics.checkNotNullParameter(timeFromNowStringMapper, "timeFromNowStringMapper");
      Intrinsics.checkNotNullParameter(taskRepo, "taskRepo");
      Intrinsics.checkNotNullParameter(schedulerFactory, "schedulerFactory");
      Intrinsics.checkNotNullParameter(timeDifferenceMapper, "timeDifferenceMapper");
      Intrinsics.checkNotNullParameter(stringsWrapper, "stringsWrapper");
      Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
      Intrinsics.checkNotNullParameter(managePreferencesUseCase, "managePreferencesUseCase");
      this.notificationManager = notificationManager;
      this.timeFromNowStringMapper = timeFromNowStringMapper;
      this.taskRepo = taskRepo;
      this.schedulerFactory = schedulerFactory;
      this.timeDifferenceMapper = timeDifferenceMapper;
      this.stringsWrapper = stringsWrapper;
      this.timeFormatter = timeFormatter;
      this.managePreferencesUseCase = managePreferencesUseCase;
      this.disposables = new CompositeDisposable();
   }

   /**
    * Returns a cold stream: nothing ticks until it is subscribed, and each subscription starts its
    * own one-second timer.
    */
   private final Observable buildUpdateStream(final Task task, final TimeFormat timeFormat) {
      // interval waits one full period before its first tick, so the first update appears about
      // one second after subscription, not at once.
      Observable stream = Observable.interval(1L, TimeUnit.SECONDS);
      final class TimeLeftMapper extends Lambda implements Function1 {
         TimeLeftMapper() {
            super(1);
         }

         public final Duration invoke(Long tick) {
            Intrinsics.checkNotNullParameter(tick, "it");
            // The tick value is ignored; the time left comes from differenceFromNow on every tick,
            // not from counting ticks.
            return TaskReminderNotifier.this.timeDifferenceMapper.differenceFromNow(task.getScheduleTime());
         }

         @Override
         public Object invoke(Object tick) {
            return invoke((Long) tick);
         }
      }
      final Function1 timeLeftMapper = new TimeLeftMapper();
      stream = stream.map((tick) -> toDuration(timeLeftMapper, tick));
      // takeUntil passes on the matching item and then completes. The zero duration is therefore
      // still shown once, and the interval timer stops after it.
      stream = stream.takeUntil((Predicate) (timeLeft) -> hasNoTimeLeft(ZeroDurationCheck.INSTANCE, timeLeft));
      final class UpdateDataMapper extends Lambda implements Function1 {
         UpdateDataMapper() {
            super(1);
         }

         public final TaskReminderNotifier.UpdateData map(Duration timeLeft) {
            Intrinsics.checkNotNullParameter(timeLeft, "hourToMinutesToSeconds");
            // The title carries the remaining-time text, and the content carries the schedule time
            // rendered in the format that started this stream.
            String timeFromNow = timeFromNowStringMapper.toText(timeLeft);
            String title = stringsWrapper.getFormattedString(R.string.notification_title_time_left, timeFromNow);
            String scheduleTimeText = timeFormatter.format(task.getScheduleTime(), timeFormat);
            String contentTitleFormatted = stringsWrapper.getFormattedString(R.string.notification_content_message, scheduleTimeText);
            return new TaskReminderNotifier.UpdateData(task.getId(), title, contentTitleFormatted);
         }

         @Override
         public Object invoke(Object timeLeft) {
            return map((Duration) timeLeft);
         }
      }
      final Function1 updateDataMapper = new UpdateDataMapper();
      // Each duration becomes one UpdateData, so the notification is rewritten once per tick until
      // the countdown completes.
      final Observable updateStream = stream.map((timeLeft) -> toUpdateData(updateDataMapper, timeLeft));
      Intrinsics.checkNotNullExpressionValue(updateStream, "map(...)");
      return updateStream;
   }

   private final void showNotification(UpdateData updateData) {
      // The manager's current model for this task id is the base that the update starts from.
      NotificationModel taskNotification = this.notificationManager.getNotificationModel(updateData.getTaskId());
      // only title and content title are replaced, the mask keeps every other field
      NotificationModel updatedNotification = NotificationModel.copy$default(taskNotification, 0L, updateData.getTitle(), updateData.getContentTitle(), 0, 0, null, null, false, false, null, null, 2041, null);
      this.notificationManager.show(updatedNotification);
   }

   /**
    * clear() disposes every tracked subscription and stops their timers, but leaves the container
    * usable, so scheduleUpdates may be called again afterwards.
    */
   public final void dispose() {
      this.disposables.clear();
   }

   /**
    * Shows countdown updates for the task with this id until dispose() is called or the stream
    * ends with an error, which SubscribeErrorLogger logs.
    */
   public final void scheduleUpdates(final long taskId) {
      final Observable timeFormatStream = this.managePreferencesUseCase.observeTimeFormat();
      final class TaskTimeFormatMapper extends Lambda implements Function1 {
         private static final void consumeResult(Function1 function, Object value) {
            function.invoke(value);
         }

         private static final void consumeFailure(Function1 function, Object value) {
            function.invoke(value);
         }

         private static final ObservableSource applySource(Function1 function, Object value) {
            return (ObservableSource) function.invoke(value);
         }

         public final ObservableSource map(TimeFormat timeFormat) {
            Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
            // The task is read once per time format value, so its schedule time stays fixed for
            // the life of that countdown.
            Single taskLoader = taskRepo.getTask(taskId).subscribeOn(schedulerFactory.io());
            // A successful load is logged before it is passed on. A failed load is logged here too
            // and then still reaches the subscriber's error callback, which ends the whole
            // subscription.
            Single loggedTask = taskLoader.doOnSuccess((value) -> consumeResult(ResultLogger.INSTANCE, value));
            Observable taskStream = loggedTask.doOnError((throwable) -> consumeFailure(ThrowableLogger.INSTANCE, throwable)).toObservable();
            // One mapper per format value binds that format into the countdown built from the
            // loaded task.
            final Function1 updateMapper = new TaskUpdateMapper(TaskReminderNotifier.this, timeFormat);
            return taskStream.flatMap((task) -> applySource(updateMapper, task));
         }

         @Override
         public Object invoke(Object timeFormat) {
            return map((TimeFormat) timeFormat);
         }

         TaskTimeFormatMapper() {
            super(1);
         }
      }
      final Function1 taskTimeFormatMapper = new TaskTimeFormatMapper();
      // switchMap drops the running countdown and its timer whenever a new time format arrives,
      // then reloads the task and starts a fresh countdown in the new format. One subscription
      // therefore never runs two countdowns at once, and observeOn makes every notification update
      // run on the main scheduler.
      final Observable updateStream = timeFormatStream
              .switchMap((timeFormat) -> toUpdateSource(taskTimeFormatMapper, timeFormat))
              .subscribeOn(this.schedulerFactory.io()).observeOn(this.schedulerFactory.main());
      final class UpdateSubscriber extends Lambda implements Function1 {
         public final void accept(UpdateData updateData) {
            Intrinsics.checkNotNull(updateData);
            // publishUpdate is the static route from this local class to the private
            // showNotification.
            TaskReminderNotifier.publishUpdate(TaskReminderNotifier.this, updateData);
         }

         @Override
         public Object invoke(Object updateData) {
            accept((UpdateData) updateData);
            return Unit.INSTANCE;
         }

         UpdateSubscriber() {
            super(1);
         }
      }
      final Function1 updateSubscriber = new UpdateSubscriber();
      // Without an error callback, RxJava would send errors to its global handler; here any error
      // is logged and ends the subscription.
      final Disposable disposable = updateStream.subscribe((updateData) -> acceptUpdate(updateSubscriber, updateData), (throwable) -> logError(SubscribeErrorLogger.INSTANCE, throwable));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      // Tracking the disposable is what lets dispose() stop this subscription later.
      DisposableKt.addTo(disposable, this.disposables);
   }

   /**
    * TaskUpdateMapper calls this to reach the private buildUpdateStream.
    */
   public static final Observable createUpdateStream(final TaskReminderNotifier notifier, Task task, TimeFormat timeFormat) {
      return notifier.buildUpdateStream(task, timeFormat);
   }

   public static final void publishUpdate(final TaskReminderNotifier notifier, TaskReminderNotifier.UpdateData updateData) {
      notifier.showNotification(updateData);
   }

   /**
    * Each of these static getters returns one private field of the given notifier.
    */
   public static final SchedulerFactory getSchedulerFactory(final TaskReminderNotifier notifier) {
      return notifier.schedulerFactory;
   }

   public static final ResourceStringProvider getStringsWrapper(final TaskReminderNotifier notifier) {
      return notifier.stringsWrapper;
   }

   public static final TaskRepository getTaskRepo(final TaskReminderNotifier notifier) {
      return notifier.taskRepo;
   }

   public static final CalendarHelper getTimeDifferenceMapper(final TaskReminderNotifier notifier) {
      return notifier.timeDifferenceMapper;
   }

   public static final TimeFormatter getTimeFormatter(final TaskReminderNotifier notifier) {
      return notifier.timeFormatter;
   }

   public static final TimeFromNowStringMapper getTimeFromNowStringMapper(final TaskReminderNotifier notifier) {
      return notifier.timeFromNowStringMapper;
   }

   /**
    * These adapters cast a Function1's result. hasNoTimeLeft unboxes a Boolean, so its function
    * must never return null.
    */
   private static final Duration toDuration(Function1 function, Object value) {
      return (Duration) function.invoke(value);
   }

   private static final boolean hasNoTimeLeft(Function1 function, Object value) {
      return (Boolean) function.invoke(value);
   }

   private static final TaskReminderNotifier.UpdateData toUpdateData(Function1 function, Object value) {
      return (TaskReminderNotifier.UpdateData) function.invoke(value);
   }

   private static final ObservableSource toUpdateSource(Function1 function, Object value) {
      return (ObservableSource) function.invoke(value);
   }

   private static final void acceptUpdate(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void logError(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * This value passes from the countdown to showNotification: the task id picks the notification
    * model, and title and contentTitle replace its texts.
    */
   public static final class UpdateData {
      private final long taskId;
      private final String title;
      private final String contentTitle;

      public final String getContentTitle() {
         return this.contentTitle;
      }

      public final long getTaskId() {
         return this.taskId;
      }

      public final String getTitle() {
         return this.title;
      }

      /**
       * Both texts must be non-null; the task id may be any long.
       */
      public UpdateData(long taskId, String title, String contentTitle) {
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
         this.taskId = taskId;
         this.title = title;
         this.contentTitle = contentTitle;
      }

      @Override
      public String toString() {
         return "UpdateData(taskId=" + this.taskId + ", title=" + this.title + ", contentTitle=" + this.contentTitle + ")";
      }

      @Override
      public int hashCode() {
         // The fields are folded in order with multiplier 31: if the taskId hash is h, the result
         // is (h*31 + title hash)*31 + contentTitle hash.
         int result = Long.hashCode(this.taskId);
         result = result * 31 + this.title.hashCode();
         result = result * 31 + this.contentTitle.hashCode();
         return result;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TaskReminderNotifier.UpdateData)) {
            return false;
         } else {
            TaskReminderNotifier.UpdateData that = (TaskReminderNotifier.UpdateData)other;
            // Two updates are equal only when the id and both texts all match.
            if (this.taskId != that.taskId) {
               return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.contentTitle, that.contentTitle);
            }
         }
      }
   }
}
