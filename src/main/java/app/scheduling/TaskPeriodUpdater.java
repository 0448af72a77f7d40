/*
 * Advances an active repeating task past the current time. updatePeriod checks whether the task is
 * due and asks nextTime for the next allowed moment. If one exists, it stores a moved copy, resets
 * the alarms and writes new metadata, all inside a lazy Single. nextTime walks forward from the
 * task's stored time in steps of one or seven local days, keeping the time of day, and accepts
 * only days the interval allows.
 */
package app.scheduling;

import app.di.TaskRepository;
import app.di.TimeProvider;
import app.metadata.MetadataUpdater;
import app.model.Interval;
import app.model.Task;
import app.model.TaskStatus;
import app.util.DateUtils;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import scheduling.TaskScheduler;
import io.reactivex.Single;

/**
 * Moves a repeating task whose time has passed to its next time after now, at the same time of
 * day: the next day, the same day next week, or the next day of the interval's days.
 */
public final class TaskPeriodUpdater {

    private final TaskRepository taskRepo;
    private final TaskScheduler taskScheduler;
    private final TimeProvider timeProvider;
    private final MetadataUpdater metadataUpdater;

    public TaskPeriodUpdater(TaskRepository taskRepo, TaskScheduler taskScheduler, TimeProvider timeProvider, MetadataUpdater metadataUpdater) {
        this.taskRepo = taskRepo;
        this.taskScheduler = taskScheduler;
        this.timeProvider = timeProvider;
        this.metadataUpdater = metadataUpdater;
    }

    /**
     * The task as it is, or, for an active repeating task that is due, the stored copy at its next
     * time, with its alarms set and a new metadata record.
     */
    public final Single updatePeriod(Task task) {
        long now = timeProvider.currentMillis();
        // Non-repeating, inactive and not-yet-due tasks pass through untouched as an
        // already-complete Single.
        if (!task.isPeriodic() || task.getStatus() != TaskStatus.ACTIVE || task.isScheduledAfter(now)) {
            return Single.just(task);
        }
        Long next = nextTime(task, now);
        if (next == null) {
            return Single.just(task);
        }
        // Nothing is stored or scheduled until the Single is subscribed. The alarms are set for
        // the copy the repository returned.
        return Single.fromCallable(() -> {
            Task moved = taskRepo.saveTask(Task.copy$default(task, 0L, null, null, null, null, 0, next.longValue(), null, 0, null, null, null, 0, 8127, null));
            taskScheduler.schedule(moved);
            // The metadata write is started but not awaited, so the Single emits the moved task
            // whether or not that write has finished.
            metadataUpdater.saveMetadata(moved).subscribe();
            return moved;
        });
    }

    /**
     * The first time after now on a day the interval allows; null when it allows none.
     */
    public final Long nextTime(Task task, long now) {
        Interval interval = task.getInterval();
        // Weekly steps a whole week so the weekday stays fixed. Every other interval steps one day
        // and lets allows filter the days.
        int step = interval instanceof Interval.Weekly ? 7 : 1;
        LocalDateTime time = DateUtils.toLocalDateTime(task.getScheduleTime());
        // The walk always moves at least one step and gives up after 3660 steps. A CustomDays
        // interval with no days never matches, so it yields null.
        for (int i = 0; i < 3660; i++) {
            // Adding days to a local time keeps the clock time across a daylight-saving change, so
            // one step may be 23 or 25 hours in milliseconds.
            time = time.plusDays(step);
            long millis = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            // Example: Weekdays, stored Friday 08:00, now Friday 09:00. Saturday and Sunday fail
            // allows; Monday 08:00 is after now and is returned.
            if (millis > now && allows(interval, time.getDayOfWeek())) {
                return millis;
            }
        }
        return null;
    }

    private static boolean allows(Interval interval, DayOfWeek day) {
        boolean weekend = day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
        if (interval instanceof Interval.Weekdays) {
            return !weekend;
        }
        if (interval instanceof Interval.Weekends) {
            return weekend;
        }
        if (interval instanceof Interval.CustomDays) {
            return ((Interval.CustomDays) interval).getDays().contains(day);
        }
        // Weekly and any other interval kind accept every day.
        return true;
    }
}
