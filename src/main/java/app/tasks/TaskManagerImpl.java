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

/**
 * Coordinates the repository, scheduler, metadata updater and player when task state changes.
 * Active and pending queries compare tasks against timeProvider's clock.
 */
public final class TaskManagerImpl implements TaskManager {

    private final TaskRepository taskRepo;
    private final TaskScheduler taskScheduler;
    private final TimeProvider timeProvider;
    private final TaskPeriodUpdater taskPeriodUpdater;
    private final MetadataUpdater trackMetadataUseCase;
    private final PlaybackRepository cachingPlayer;
    private final StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer;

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

    /**
     * Copies the task with status CANCELLED; every other field is kept from task.
     */
    private static final Object saveCancelledTask(Task task, TaskManagerImpl taskManagerImpl, boolean completely) {
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Task cancelledTask = Task.copy$default(task, 0L, TaskStatus.CANCELLED, null, null, null, 0, 0L, null, 0, null, null, null, 0, 8189, null);
        // Only when cancelling completely, with an end time present and isScheduledAfter(now)
        // true, is the end time moved into the schedule time. That is the same copy position
        // updateTask uses for the schedule time.
        if (completely && cancelledTask.getEndTime() != null && cancelledTask.isScheduledAfter(taskManagerImpl.timeProvider.currentMillis())) {
            cancelledTask = Task.copy$default(cancelledTask, 0L, null, null, null, null, 0, cancelledTask.getEndTime().longValue(), null, 0, null, null, null, 0, 7999, null);
        }
        // The copy returned by saveTask is what gets stored; the task passed in is not
        // modified.
        return taskManagerImpl.taskRepo.saveTask(cancelledTask);
    }

    /**
     * Only removes the task from the scheduler; nothing is scheduled here. Then completes.
     */
    private static final void scheduleTask(TaskManagerImpl taskManagerImpl, Task task, CompletableObserver observer) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(observer, "it");
        taskManagerImpl.taskScheduler.cancel(task);
        observer.onComplete();
    }

    private static final void trackTask(TaskManagerImpl taskManagerImpl, Task task) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        taskManagerImpl.trackMetadataUseCase.updateFirstTimestamp(task).subscribe();
    }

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
     * Handles playback completion: delete the task, cancel its scheduling, then update the second
     * timestamp.
     */
    private static final CompletableSource completeTaskPlayback(TaskManagerImpl taskManagerImpl, Task task, Object obj) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(obj, "it");
        // The scheduler cancel runs only after the delete, and untrackTask is attached last.
        return taskManagerImpl.taskRepo.deleteTask(task).andThen(Completable.fromCallable(() -> scheduleAndReturnUnit(taskManagerImpl, task))).doOnComplete(() -> untrackTask(taskManagerImpl, task));
    }

    private static final void untrackTask(TaskManagerImpl taskManagerImpl, Task task) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        taskManagerImpl.trackMetadataUseCase.updateSecondTimestamp(task).subscribe();
    }

    private static final kotlin.Unit scheduleAndReturnUnit(TaskManagerImpl taskManagerImpl, Task task) {
        Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        taskManagerImpl.taskScheduler.cancel(task);
        return Unit.INSTANCE;
    }

    private static final ObservableSource mapToMaybe(Function1 function1, Object obj) {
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

    private static final List mapToTaskList(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final List mapToActiveList(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override
    public Completable deleteTask(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Progress and status are looked up by task name here, not by id.
        Observable it = this.cachingPlayer.observePlayStatus(task.getName()).take(1L);

        // For each progress value, a playing task is recorded as stopped and its status is
        // awaited; otherwise the chain continues at once.
        Function1 periodMapper = new PlaybackStatusMapper(task, this);
        TaskManagerImpl manager = this;
        // Every value the mapper yields triggers completeTaskPlayback for this task.
        Completable result = it.flatMap(o -> mapToMaybe(periodMapper, o)).flatMapCompletable(o -> completeTaskPlayback(manager, task, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
        return result;
    }

    /**
     * Maps a PlayStatus to the signal that lets completeTaskPlayback run.
     */
    final class PlaybackStatusMapper extends Lambda implements Function1 {
        Task task;
        TaskManagerImpl taskManagerImpl;

        PlaybackStatusMapper(Task task, TaskManagerImpl taskManagerImpl2) {
            super(1);
            this.task = task;
            this.taskManagerImpl = taskManagerImpl2;
        }

        public final ObservableSource invoke(PlayStatus playStatus) {
            Intrinsics.checkNotNullParameter(playStatus, "it");
            Single v;
            if (playStatus.getIsPlaying()) {
                // The id is added before waiting on the player's status for the same name.
                taskManagerImpl.stoppedPlayingTaskIdsContainer.addTaskId(task.getId());
                v = taskManagerImpl.cachingPlayer.stop(task.getName());
            } else {
                // Placeholder value for a task that is not playing. completeTaskPlayback ignores
                // its argument, so any non-null object works.
                v = Single.just(new Object());
            }
            return v.toObservable();
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((PlayStatus) obj);
        }
    }

    @Override
    public Single<Task> getTaskById(long taskId) {
        Single getTask = this.taskRepo.getTask(taskId);
        return getTask;
    }

    @Override
    public Completable deleteAllPastTasks() {

        // Wraps deleteTask so that it can run for each pending task.
        final class PlaybackFinisher extends Lambda implements Function1 {
            PlaybackFinisher() {
                super(1);
            }

            public final CompletableSource invoke(Task task) {
                Intrinsics.checkNotNullParameter(task, "it");
                return deleteTask(task);
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Task) obj);
            }
        }

        Function1 finisher = new PlaybackFinisher();

        // Pending tasks, as computed by getPendingTasks, are split into single tasks, and each one
        // goes through deleteTask.
        Completable result = getPendingTasks().take(1L).flatMapIterable(o -> toIterable(IterableMapper.INSTANCE, o)).flatMapCompletable(o -> toCompletable(finisher, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
        return result;
    }

    @Override
    public Flowable getActiveTasks() {

        // Every repository emission is rerun through the period update and then the active filter.
        Flowable tasks = this.taskRepo.observeAllTasks();

        Function1 periodMapper = new TaskPeriodMapper();
        // Periods are refreshed for the whole list before filtering, so the filter sees the
        // updated tasks.
        Flowable periodTasks = tasks.flatMap(o -> mapToPublisher(periodMapper, o));

        Function1 activeFilter = new ActiveTaskFilter();
        Flowable result = periodTasks.map(o -> mapToTaskList(activeFilter, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    final class TaskPeriodMapper extends Lambda implements Function1 {
        TaskPeriodMapper() {
            super(1);
        }

        public final Publisher invoke(List tasks) {
            Intrinsics.checkNotNullParameter(tasks, "tasks");
            Iterable iterable = (Iterable) tasks;
            TaskManagerImpl manager = TaskManagerImpl.this;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Collects one updatePeriod result per task, kept in input order.
                destination.add(manager.taskPeriodUpdater.updatePeriod((Task) iterator.next()));
            }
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

        public final List invoke(List it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The clock is read once per list, so all tasks are compared against one instant. The
            // result changes only when the repository emits again, not as time passes.
            long currentTimestamp = timeProvider.currentMillis();
            Iterable iterable = (Iterable) it;
            Collection destination = new ArrayList();
            for (Object next : iterable) {
                Task task = (Task) next;
                // Active means scheduled after now and with status ACTIVE; past and cancelled
                // tasks are dropped.
                if (task.isScheduledAfter(currentTimestamp) && task.getStatus() == TaskStatus.ACTIVE) {
                    destination.add(next);
                }
            }
            return (List)destination;
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((List) obj);
        }
    }

    @Override
    public Flowable getPendingTasks() {

        // Unlike getActiveTasks, periods are not refreshed here.
        Flowable tasks = this.taskRepo.observeAllTasks();

        Function1 scheduledFilter = new ScheduledTaskFilter();
        Flowable result = tasks.map(o -> mapToActiveList(scheduledFilter, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    final class ScheduledTaskFilter extends Lambda implements Function1 {
        ScheduledTaskFilter() {
            super(1);
        }

        public final List invoke(List it) {
            Intrinsics.checkNotNullParameter(it, "it");
            long currentTimestamp = timeProvider.currentMillis();
            Iterable iterable = (Iterable) it;
            Collection destination = new ArrayList();
            for (Object next : iterable) {
                Task task = (Task) next;
                // A cancelled task counts as pending whatever its time; any other task counts only
                // once isScheduledAtOrBefore(now) holds.
                if (task.isScheduledAtOrBefore(currentTimestamp) || task.getStatus() == TaskStatus.CANCELLED) {
                    destination.add(next);
                }
            }
            return (List)destination;
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((List) obj);
        }
    }

    @Override
    public Single updateTaskInterval(long id, Long day, String name, int icon, Interval taskInterval, FullLocation fullLocation) {
        Intrinsics.checkNotNullParameter(taskInterval, "taskInterval");

        // The task is reloaded by id, so the update starts from its stored state.
        Single taskSingle = this.taskRepo.getTask(id);

        // TaskUpdate builds and saves the changed copy, then TaskMetadataUpdater reschedules and
        // refreshes metadata.
        Function1 updater = new TaskUpdate(day, this, name, taskInterval, icon, fullLocation);
        Single result = taskSingle.flatMap(o -> mapToSingle(updater, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    static final class TaskUpdate extends Lambda implements Function1 {
        Long day;
        TaskManagerImpl manager;
        String name;
        Interval taskInterval;
        int icon;
        FullLocation location;

        TaskUpdate(Long day2, TaskManagerImpl taskManagerImpl2, String name2, Interval taskInterval2, int icon2, FullLocation fullLocation) {
            super(1);
            this.day = day2;
            this.manager = taskManagerImpl2;
            this.name = name2;
            this.taskInterval = taskInterval2;
            this.icon = icon2;
            this.location = fullLocation;
        }

        private static final Task updateTask(Long day, Task task, TaskManagerImpl taskManagerImpl, String name, Interval taskInterval, int icon, FullLocation fullLocation) {
            Intrinsics.checkNotNullParameter(task, "$task");
            Intrinsics.checkNotNullParameter(taskManagerImpl, "this$0");
            Intrinsics.checkNotNullParameter(taskInterval, "$taskInterval");
            // Without a day, both the schedule time and a CANCELLED status stay as they are.
            long scheduledTime = day != null ? day.longValue() : task.getScheduleTime();
            // A new day reactivates a cancelled task
            TaskStatus status = (task.getStatus() == TaskStatus.CANCELLED && day != null) ? TaskStatus.ACTIVE : task.getStatus();
            String actualName = name;
            // A null name, or a blank one, falls back to the task's description.
            if (actualName == null || StringsKt.isBlank(actualName)) {
                actualName = task.getDescription();
            }
            // Status, interval, name, schedule time, icon and location are replaced. Icon and
            // location are always overwritten, so a null fullLocation is stored as null.
            return taskManagerImpl.taskRepo.saveTask(Task.copy$default(task, 0L, status, taskInterval, actualName, null, 0, scheduledTime, null, icon, fullLocation, null, null, 0, 7345, null));
        }

        private static final void consume(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
        }

        public final SingleSource invoke(Task task) {
            Intrinsics.checkNotNullParameter(task, "task");
            Single updated = Single.fromCallable(() -> updateTask(day, task, manager, name, taskInterval, icon, location));
            Function1 consumer = new TaskMetadataUpdater(day, manager);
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
        Long day;
        TaskManagerImpl manager;

        TaskMetadataUpdater(Long day2, TaskManagerImpl taskManagerImpl) {
            super(1);
            this.day = day2;
            this.manager = taskManagerImpl;
        }

        /**
         * Only a new day reschedules the task; metadata is refreshed on every update.
         */
        public final void invoke(Task task) {
            if (day != null) {
                manager.taskScheduler.schedule(task);
            }
            MetadataUpdater metadataUpdater = manager.trackMetadataUseCase;
            Intrinsics.checkNotNull(task);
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
        Intrinsics.checkNotNullParameter(task, "task");
        // The cancelled copy is saved first, the scheduler cancel is chained after it, and
        // trackTask is attached last.
        Completable result = Completable.fromCallable(() -> saveCancelledTask(task, this, completely)).andThen((CompletableSource) observer -> scheduleTask(this, task, observer)).doOnComplete(() -> trackTask(this, task));
        Intrinsics.checkNotNullExpressionValue(result, "doOnComplete(...)");
        return result;
    }

}
