/*
 * Implements task operations by chaining reactive steps over the task repository, bringing in the
 * scheduler, metadata updater, playback repository and period updater at fixed points. Cancelling
 * saves a CANCELLED copy, cancels scheduling, then records a timestamp. Deleting first stops
 * playback if the task is playing, then deletes it, cancels scheduling and records another
 * timestamp. Active and pending lists both come from observeAllTasks filtered against the current
 * time; only active tasks first go through the period updater. Updating loads a task, saves a
 * changed copy, reschedules it when a new time was given and refreshes metadata. The chains built
 * here do their work on subscription, not when the method is called.
 */
package app.tasks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.SingleSource;

import app.di.TaskRepository;
import app.di.TimeProvider;

import app.metadata.MetadataUpdater;

import app.model.FullLocation;
import app.model.Interval;
import app.model.Task;
import app.model.TaskStatus;

import app.scheduling.TaskPeriodUpdater;
import scheduling.TaskScheduler;

import oblanor.infrastructure.PlayStatus;
import oblanor.infrastructure.PlaybackRepository;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;
import org.reactivestreams.Publisher;

public final class TaskManagerImpl implements TaskManager {

    private final TaskRepository taskRepo;
    private final TaskScheduler taskScheduler;
    private final TimeProvider timeProvider;
    private final TaskPeriodUpdater taskPeriodUpdater;
    private final MetadataUpdater trackMetadataUseCase;
    private final PlaybackRepository cachingPlayer;
    /**
     * Only written to here: deleteTask adds a task's id before asking playback to stop it.
     */
    private final StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer;

    /**
     * Each dependency is checked at once, so a null fails construction rather than a later call.
     */
    public TaskManagerImpl(TaskRepository taskRepo, TaskScheduler taskScheduler, TimeProvider timeProvider, MetadataUpdater trackMetadataUseCase, PlaybackRepository cachingPlayer, TaskPeriodUpdater taskPeriodUpdater, StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer) {
        Intrinsics.checkNotNullParameter(taskRepo, "taskRepo");
        Intrinsics.checkNotNullParameter(taskScheduler, "taskScheduler");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(trackMetadataUseCase, "trackMetadataUseCase");
        Intrinsics.checkNotNullParameter(cachingPlayer, "cachingPlayer");
        Intrinsics.checkNotNullParameter(taskPeriodUpdater, "taskPeriodUpdater");
        Intrinsics.checkNotNullParameter(stoppedPlayingTaskIdsContainer, "stoppedPlayingTaskIdsContainer");
        this.taskRepo = taskRepo;
        this.taskScheduler = taskScheduler;
        this.timeProvider = timeProvider;
        this.trackMetadataUseCase = trackMetadataUseCase;
        this.cachingPlayer = cachingPlayer;
        this.taskPeriodUpdater = taskPeriodUpdater;
        this.stoppedPlayingTaskIdsContainer = stoppedPlayingTaskIdsContainer;
    }

    private static final Object saveCancelledTask(Task task, TaskManagerImpl taskManagerImpl, boolean completely) {
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        // Passes CANCELLED in the status slot and keeps every other field of the task.
        Task cancelledTask = Task.copy$default(task, 0L, TaskStatus.CANCELLED, null, null, null, 0, 0L, null, 0, null, null, null, 0, 8189, null);
        // All three conditions must hold. Example: completely=true with a null end time stores
        // only the status change, and so does a task whose isScheduledAfter(now) is false.
        if (completely && cancelledTask.getEndTime() != null && cancelledTask.isScheduledAfter(taskManagerImpl.timeProvider.currentMillis())) {
            // Builds on the already cancelled copy, so the status stays CANCELLED. The end time
            // goes into the same slot that updateTask uses for the schedule time.
            cancelledTask = Task.copy$default(cancelledTask, 0L, null, null, null, null, 0, cancelledTask.getEndTime().longValue(), null, 0, null, null, null, 0, 7999, null);
        }
        // The copy returned by saveTask is what gets stored; the task passed in is not
        // modified.
        return taskManagerImpl.taskRepo.saveTask(cancelledTask);
    }

    /**
     * Only removes the task from the scheduler; nothing is scheduled here. Then completes.
     */
    private static final void cancelScheduledTask(TaskManagerImpl taskManagerImpl, Task task, CompletableObserver observer) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(observer, "it");
        // Receives the task as passed to cancelTask, not the copy that was saved.
        taskManagerImpl.taskScheduler.cancel(task);
        observer.onComplete();
    }

    private static final void recordCancelledTime(TaskManagerImpl taskManagerImpl, Task task) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        // subscribe() discards the returned Completable, so cancelTask completes without waiting
        // for the timestamp update, and its errors do not reach cancelTask's subscriber.
        taskManagerImpl.trackMetadataUseCase.updateFirstTimestamp(task).subscribe();
    }

    /**
     * This adapter and the mapTo* ones below cast a Kotlin Function1 result to the RxJava type an
     * operator expects. A wrong result type throws ClassCastException inside the operator, which
     * surfaces as an error signal of the stream.
     */
    private static final Iterable toIterable(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Iterable) function1.invoke(obj);
    }

    private static final CompletableSource toCompletable(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (CompletableSource) function1.invoke(obj);
    }

    /**
     * Once playback is stopped: delete the task, cancel its scheduling, then record the deletion
     * time.
     */
    private static final CompletableSource removeTask(TaskManagerImpl taskManagerImpl, Task task, Object obj) {
        // If deleteTask fails, andThen never subscribes to the cancel step, so the task stays
        // scheduled and no deletion time is recorded.
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(obj, "it");
        // The scheduler cancel runs only after the delete, and recordDeletedTime is attached last.
        return taskManagerImpl.taskRepo.deleteTask(task).andThen(Completable.fromCallable(() -> cancelScheduledTaskAndReturnUnit(taskManagerImpl, task))).doOnComplete(() -> recordDeletedTime(taskManagerImpl, task));
    }

    private static final void recordDeletedTime(TaskManagerImpl taskManagerImpl, Task task) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        // Fire-and-forget like recordCancelledTime: deleteTask's Completable does not wait for it.
        taskManagerImpl.trackMetadataUseCase.updateSecondTimestamp(task).subscribe();
    }

    private static final kotlin.Unit cancelScheduledTaskAndReturnUnit(TaskManagerImpl taskManagerImpl, Task task) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        taskManagerImpl.taskScheduler.cancel(task);
        // The Unit result only satisfies Completable.fromCallable, which discards it.
        return Unit.INSTANCE;
    }

    private static final ObservableSource mapToObservable(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    private static final SingleSource mapToSingle(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    private static final Publisher mapToPublisher(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Publisher) function1.invoke(obj);
    }

    private static final List mapToActiveList(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final List mapToPendingList(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override
    public Completable deleteTask(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // take(1) uses only the first status. If that source completes without emitting, the
        // Completable completes and nothing is deleted; if it never emits, the Completable never
        // completes.
        Observable playStatus = this.cachingPlayer.observePlayStatus(task.getName()).take(1L);

        // When the task is playing, deletion waits for stop to succeed. A failed stop fails the
        // whole Completable and nothing is deleted.
        Function1 statusMapper = new PlaybackStatusMapper(task, this);
        // Every value the mapper yields triggers removeTask for this task.
        Completable result = playStatus.flatMap(o -> mapToObservable(statusMapper, o)).flatMapCompletable(o -> removeTask(this, task, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
        return result;
    }

    /**
     * Maps a PlayStatus to the signal that lets removeTask run.
     */
    final class PlaybackStatusMapper extends Lambda implements Function1 {
        Task task;
        TaskManagerImpl taskManagerImpl;

        PlaybackStatusMapper(Task task, TaskManagerImpl taskManagerImpl) {
            super(1);
            this.task = task;
            this.taskManagerImpl = taskManagerImpl;
        }

        public final ObservableSource invoke(PlayStatus playStatus) {
            Intrinsics.checkNotNullParameter(playStatus, "it");
            Single signal;
            if (playStatus.getIsPlaying()) {
                // The id is recorded before stop is called, so it stays in the container even when
                // stop later fails.
                taskManagerImpl.stoppedPlayingTaskIdsContainer.addTaskId(task.getId());
                // The value stop emits is what lets removeTask run.
                signal = taskManagerImpl.cachingPlayer.stop(task.getName());
            } else {
                // Placeholder value for a task that is not playing. removeTask ignores
                // its argument, so any non-null object works.
                signal = Single.just(new Object());
            }
            return signal.toObservable();
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((PlayStatus) obj);
        }
    }

    @Override
    public Single<Task> getTaskById(long taskId) {
        // Returned straight from the repository, with no period update or time filtering.
        return this.taskRepo.getTask(taskId);
    }

    @Override
    public Completable deleteAllPastTasks() {

        // Wraps deleteTask so that it can run for each pending task.
        final class TaskDeleter extends Lambda implements Function1 {
            TaskDeleter() {
                super(1);
            }

            /**
             * Calls this manager's deleteTask, so each task goes through the playback check before
             * it is removed.
             */
            public final CompletableSource invoke(Task task) {
                Intrinsics.checkNotNullParameter(task, "it");
                return deleteTask(task);
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Task) obj);
            }
        }

        // take(1) deletes from a single snapshot of pending tasks; an empty snapshot completes at
        // once. flatMapCompletable subscribes to every deletion together, and the first failing
        // deletion ends the whole Completable with that error.
        Function1 deleter = new TaskDeleter();

        // Pending tasks, as computed by getPendingTasks, are split into single tasks, and each one
        // goes through deleteTask.
        Completable result = getPendingTasks().take(1L).flatMapIterable(o -> toIterable(IterableMapper.INSTANCE, o)).flatMapCompletable(o -> toCompletable(deleter, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
        return result;
    }

    @Override
    public Flowable getActiveTasks() {

        Flowable tasks = this.taskRepo.observeAllTasks();

        Function1 periodMapper = new TaskPeriodMapper();
        // Uses flatMap, so each list from the repository starts its own batch of period updates. A
        // slow batch for an older list can therefore emit after the batch for a newer one.
        Flowable periodTasks = tasks.flatMap(o -> mapToPublisher(periodMapper, o));

        Function1 activeFilter = new ActiveTaskFilter();
        // The filter runs on the updated tasks, so a period update can move a task into or out of
        // the active list.
        Flowable result = periodTasks.map(o -> mapToActiveList(activeFilter, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    final class TaskPeriodMapper extends Lambda implements Function1 {
        TaskPeriodMapper() {
            super(1);
        }

        public final Publisher invoke(List tasks) {
            Intrinsics.checkNotNullParameter(tasks, "tasks");
            // Sized from the list's size; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));
            Iterator iterator = tasks.iterator();
            while (iterator.hasNext()) {
                destination.add(taskPeriodUpdater.updatePeriod((Task) iterator.next()));
            }
            // Single.merge subscribes to every update at once, and toList collects them in the
            // order they finish, so the list order can differ from the repository order. An empty
            // input yields an empty list; any failing update fails the list for that emission.
            return Single.merge(destination).toList().toFlowable();
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((List) obj);
        }
    }
    final class ActiveTaskFilter extends Lambda implements Function1 {
        ActiveTaskFilter() {
            super(1);
        }

        public final List invoke(List tasks) {
            Intrinsics.checkNotNullParameter(tasks, "it");
            // Read once per emission, so every task in one list is compared against the same
            // instant.
            long currentTimestamp = timeProvider.currentMillis();
            List destination = new ArrayList();
            for (Object next : tasks) {
                Task task = (Task) next;
                // Both conditions are needed: an ACTIVE task for which isScheduledAfter(now) is
                // false, or a PAUSED-like non-ACTIVE status scheduled later, is left out.
                if (task.isScheduledAfter(currentTimestamp) && task.getStatus() == TaskStatus.ACTIVE) {
                    destination.add(next);
                }
            }
            return destination;
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((List) obj);
        }
    }

    @Override
    public Flowable getPendingTasks() {

        Flowable tasks = this.taskRepo.observeAllTasks();

        Function1 scheduledFilter = new ScheduledTaskFilter();
        // Unlike getActiveTasks, tasks here are filtered as stored, without going through the
        // period updater.
        Flowable result = tasks.map(o -> mapToPendingList(scheduledFilter, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    final class ScheduledTaskFilter extends Lambda implements Function1 {
        ScheduledTaskFilter() {
            super(1);
        }

        public final List invoke(List tasks) {
            Intrinsics.checkNotNullParameter(tasks, "it");
            long currentTimestamp = timeProvider.currentMillis();
            List destination = new ArrayList();
            for (Object next : tasks) {
                Task task = (Task) next;
                // Either condition is enough. Example: a CANCELLED task for which
                // isScheduledAtOrBefore(now) is false is still included, and so is an ACTIVE task
                // for which it is true.
                if (task.isScheduledAtOrBefore(currentTimestamp) || task.getStatus() == TaskStatus.CANCELLED) {
                    destination.add(next);
                }
            }
            return destination;
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((List) obj);
        }
    }

    @Override
    public Single updateTask(long id, Long scheduleTime, String description, int repeats, Interval taskInterval, FullLocation fullLocation) {
        // Only taskInterval is checked when the method is called. A null scheduleTime means keep
        // the current time, and a null description means keep the current text.
        Intrinsics.checkNotNullParameter(taskInterval, "taskInterval");

        // If the lookup fails, the error passes through and nothing is saved or rescheduled.
        Single taskSingle = this.taskRepo.getTask(id);

        Function1 updater = new TaskUpdate(scheduleTime, this, description, taskInterval, repeats, fullLocation);
        Single result = taskSingle.flatMap(o -> mapToSingle(updater, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    static final class TaskUpdate extends Lambda implements Function1 {
        Long scheduleTime;
        TaskManagerImpl manager;
        String description;
        Interval taskInterval;
        int repeats;
        FullLocation location;

        TaskUpdate(Long scheduleTime, TaskManagerImpl manager, String description, Interval taskInterval, int repeats, FullLocation fullLocation) {
            super(1);
            this.scheduleTime = scheduleTime;
            this.manager = manager;
            this.description = description;
            this.taskInterval = taskInterval;
            this.repeats = repeats;
            this.location = fullLocation;
        }

        private static final Task updateTask(Long scheduleTime, Task task, TaskManagerImpl taskManagerImpl, String description, Interval taskInterval, int repeats, FullLocation fullLocation) {
            Intrinsics.checkNotNullParameter(task, "$task");
            Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
            Intrinsics.checkNotNullParameter(taskInterval, "$taskInterval");
            // Without a new schedule time, both the schedule time and a CANCELLED status stay as
            // they are.
            long scheduledTime = scheduleTime != null ? scheduleTime.longValue() : task.getScheduleTime();
            // A new schedule time reactivates a cancelled task
            TaskStatus status = (task.getStatus() == TaskStatus.CANCELLED && scheduleTime != null) ? TaskStatus.ACTIVE : task.getStatus();
            // Example: a CANCELLED task, scheduleTime 9000 and description "  " give status
            // ACTIVE, schedule time 9000 and the task's existing description.
            String actualDescription = description;
            // A null description, or a blank one, falls back to the task's description.
            if (actualDescription == null || StringsKt.isBlank(actualDescription)) {
                actualDescription = task.getDescription();
            }
            // Status, interval, description, schedule time, repeats and location are replaced.
            // Repeats and location are always overwritten, so a null fullLocation is stored as null.
            return taskManagerImpl.taskRepo.saveTask(Task.copy$default(task, 0L, status, taskInterval, actualDescription, null, 0, scheduledTime, null, repeats, fullLocation, null, null, 0, 7345, null));
        }

        /**
         * Drops the function's Unit result so it can serve as the doOnSuccess consumer.
         */
        private static final void consume(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
        }

        public final SingleSource invoke(Task task) {
            Intrinsics.checkNotNullParameter(task, "task");
            // fromCallable defers the save until subscription. If saveTask throws, the Single
            // errors and the metadata consumer never runs.
            Single updated = Single.fromCallable(() -> updateTask(scheduleTime, task, manager, description, taskInterval, repeats, location));
            // Built on each invoke and carries the same scheduleTime, so rescheduling follows what
            // the caller passed to updateTask.
            Function1 consumer = new TaskMetadataUpdater(scheduleTime, manager);
            // The consumer receives the task returned by saveTask, not the one that was
            // loaded.
            return updated.doOnSuccess(o -> consume(consumer, o));
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((Task) obj);
        }
    }

    static final class TaskMetadataUpdater extends Lambda implements Function1 {
        Long scheduleTime;
        TaskManagerImpl manager;

        TaskMetadataUpdater(Long scheduleTime, TaskManagerImpl manager) {
            super(1);
            this.scheduleTime = scheduleTime;
            this.manager = manager;
        }

        /**
         * Only a new schedule time reschedules the task; metadata is refreshed on every update.
         */
        public final void invoke(Task task) {
            if (scheduleTime != null) {
                // Runs inside doOnSuccess, so if schedule throws, updateTask's Single fails even
                // though the task is already saved.
                manager.taskScheduler.schedule(task);
            }
            MetadataUpdater metadataUpdater = manager.trackMetadataUseCase;
            Intrinsics.checkNotNull(task);
            // Fire-and-forget: the update's Single succeeds without waiting for the metadata
            // refresh.
            metadataUpdater.updateMetadataFromTask(task).subscribe();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Task) obj);
            return Unit.INSTANCE;
        }
    }

    @Override
    public Completable cancelTask(Task task, boolean completely) {
        // If saveTask throws, fromCallable fails the Completable, so neither the scheduler cancel
        // nor the timestamp runs.
        Intrinsics.checkNotNullParameter(task, "task");
        // The cancelled copy is saved first, the scheduler cancel is chained after it, and
        // recordCancelledTime is attached last.
        Completable result = Completable.fromCallable(() -> saveCancelledTask(task, this, completely)).andThen((CompletableSource) observer -> cancelScheduledTask(this, task, observer)).doOnComplete(() -> recordCancelledTime(this, task));
        Intrinsics.checkNotNullExpressionValue(result, "doOnComplete(...)");
        return result;
    }

}
