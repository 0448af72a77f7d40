/*
 * Keeps a task's AlarmManager alarms in step with the task. schedule clears old alarms and stale
 * tracking before it sets new ones, so calling it again for the same task replaces its alarms
 * rather than adding more; cancel clears the same alarms and stops tracking outright. Each alarm
 * is identified by the PendingIntent that AlarmScheduler builds from the task id and alarm type.
 */
package scheduling;

import android.app.AlarmManager;
import android.content.Context;

import app.di.TimeProvider;
import app.model.Task;
import app.scheduling.AlarmScheduler;

import fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory;
import oblanor.infrastructure.PlayServiceTaskContainer;

/**
 * Sets and removes a task's alarms with the AlarmManager.
 */
public final class TaskScheduler {

    private final AlarmScheduler alarmScheduler;
    private final AlarmManager alarmManager;
    private final TimeProvider timeProvider;
    private final Context context;
    private final PlayServiceIntentFactory playServiceIntentFactory;
    private final PlayServiceTaskContainer taskContainer;

    public TaskScheduler(AlarmScheduler alarmScheduler, AlarmManager alarmManager, TimeProvider timeProvider, Context context, PlayServiceIntentFactory playServiceIntentFactory, PlayServiceTaskContainer taskContainer) {
        this.alarmScheduler = alarmScheduler;
        this.alarmManager = alarmManager;
        this.timeProvider = timeProvider;
        this.context = context;
        this.playServiceIntentFactory = playServiceIntentFactory;
        this.taskContainer = taskContainer;
    }

    /**
     * Replaces the task's alarms: tracking before the time, playing on time, and, for a task with
     * a location, preheating before it. A task whose time has passed gets none.
     */
    public final void schedule(Task task) {
        cancelAlarms(task);
        stopTracking(task, true);
        long time = task.getScheduleTime();
        // The clearing above runs before this check, so a task whose time has passed still loses
        // any earlier alarms.
        if (!task.isScheduledAfter(timeProvider.currentMillis())) {
            return;
        }
        long id = task.getId();
        // setAlarmClock fires even in Doze and shows the time to the user as the next alarm.
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(time, null), alarmScheduler.createIntent(id, AlarmScheduler.TYPE_PLAY_ON_TIME));
        setExact(id, time, AlarmScheduler.TYPE_START_TRACKING);
        if (task.getFullLocation() != null) {
            setExact(id, time, AlarmScheduler.TYPE_PREHEAT);
        }
    }

    public final void cancel(Task task) {
        cancelAlarms(task);
        stopTracking(task, false);
    }

    private void cancelAlarms(Task task) {
        // Cancels every type numbered from TYPE_START_TRACKING through TYPE_PREHEAT inclusive.
        for (int type = AlarmScheduler.TYPE_START_TRACKING; type <= AlarmScheduler.TYPE_PREHEAT; type++) {
            alarmManager.cancel(alarmScheduler.createIntent(task.getId(), type));
        }
    }

    /**
     * Tells the play service to stop tracking the task when it does (matched by id); on a
     * reschedule only when the tracked copy differs, as the new alarms start tracking it again.
     */
    private void stopTracking(Task task, boolean willReschedule) {
        // Loops over an array copy of the tracked tasks, so the container changing while intents
        // go out does not disturb the loop.
        for (Task tracked : taskContainer.getTasks().toArray(new Task[0])) {
            // Example: on schedule, an equal tracked copy sends nothing and a changed copy sends a
            // stop intent carrying true; on cancel, any copy with the id is stopped with false.
            if (tracked.getId() == task.getId() && !(willReschedule && tracked.equals(task))) {
                context.startService(playServiceIntentFactory.createStopServiceIntent(task.getId(), willReschedule));
            }
        }
    }

    private void setExact(long id, long time, int type) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmScheduler.triggerTime(time, type), alarmScheduler.createIntent(id, type));
    }
}
