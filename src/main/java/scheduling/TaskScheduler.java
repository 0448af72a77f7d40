package scheduling;

import android.app.AlarmManager;

import app.di.TimeProvider;
import app.model.Task;
import app.scheduling.AlarmScheduler;

/**
 * Sets and removes a task's alarms with the AlarmManager.
 */
public final class TaskScheduler {

    private final AlarmScheduler alarmScheduler;
    private final AlarmManager alarmManager;
    private final TimeProvider timeProvider;

    public TaskScheduler(AlarmScheduler alarmScheduler, AlarmManager alarmManager, TimeProvider timeProvider) {
        this.alarmScheduler = alarmScheduler;
        this.alarmManager = alarmManager;
        this.timeProvider = timeProvider;
    }

    /**
     * Replaces the task's alarms: tracking before the time, playing on time, and, for a task with
     * a location, preheating before it. A task whose time has passed gets none.
     */
    public final void schedule(Task task) {
        cancel(task);
        long time = task.getScheduleTime();
        if (!task.isScheduledAfter(timeProvider.currentMillis())) {
            return;
        }
        long id = task.getId();
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(time, null), alarmScheduler.createIntent(id, AlarmScheduler.TYPE_PLAY_ON_TIME));
        setExact(id, time, AlarmScheduler.TYPE_START_TRACKING);
        if (task.getFullLocation() != null) {
            setExact(id, time, AlarmScheduler.TYPE_PREHEAT);
        }
    }

    public final void cancel(Task task) {
        for (int type = AlarmScheduler.TYPE_START_TRACKING; type <= AlarmScheduler.TYPE_PREHEAT; type++) {
            alarmManager.cancel(alarmScheduler.createIntent(task.getId(), type));
        }
    }

    private void setExact(long id, long time, int type) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmScheduler.triggerTime(time, type), alarmScheduler.createIntent(id, type));
    }
}
