/*
 * Robolectric tests that run TaskScheduler against the shadowed AlarmManager and then read back
 * the alarms it registered. The scheduler is built from a real AlarmScheduler, the system
 * AlarmManager, a TimeProvider, the application context, and the play-service intent factory and
 * task container. Each test calls schedule, and sometimes cancel, then checks ShadowAlarmManager's
 * scheduled alarms. Task times are taken from System.currentTimeMillis, so the expected trigger
 * times are worked out from that same base value.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import app.di.TimeProvider;
import app.model.FullLocation;
import app.model.Interval;
import app.model.Location2;
import app.model.Task;
import app.model.TaskStatus;
import app.scheduling.AlarmScheduler;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskSchedulerTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own scheduler, wired to the
     * application that Robolectric sets up for that test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    private final TaskScheduler scheduler = new TaskScheduler(new AlarmScheduler(context, new AppConfig()), alarmManager, new TimeProvider(), context, new fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory(context), new oblanor.infrastructure.PlayServiceTaskContainer());

    @Test
    public void schedulingSetsTheAlarmsAtTheTaskTimesAndCancellingRemovesThem() {
        // An hour ahead, so even the alarm twenty minutes early still lies in the future.
        long time = System.currentTimeMillis() + 3_600_000L;
        Task task = new Task(7, TaskStatus.ACTIVE, Interval.OneTime.INSTANCE, "d", "a.3gp", 5, time, null, 1,
                new FullLocation(1, "home", new Location2(52.5, 13.4)), null, "e", 0);

        scheduler.schedule(task);

        ShadowAlarmManager shadow = shadowOf(alarmManager);
        Map<Integer, Long> timesByType = new TreeMap<>();
        // Each alarm is keyed by its KEY_TYPE extra, so a repeated type would overwrite an earlier
        // time and fail the map comparison below.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadow.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertTrue(shadowOf(alarm.operation).isBroadcast());
            assertEquals("fp.oblanor.infrastructure.scheduler.TaskBroadcastReceiver", intent.getComponent().getClassName());
            assertEquals(7L, intent.getLongExtra("KEY_TASK_ID", -1));
            timesByType.put(intent.getIntExtra("KEY_TYPE", -1), alarm.getTriggerAtMs());
        }
        // For a task at 10:00 this expects type 0 at 09:40, type 1 at 10:00 and type 2 at 09:58,
        // and nothing else.
        assertEquals(Map.of(0, time - 20 * 60_000L, 1, time, 2, time - 2 * 60_000L), timesByType);

        scheduler.cancel(task);

        // cancel must remove every alarm that schedule registered for the task, not just the one
        // at the task time.
        assertTrue(shadow.getScheduledAlarms().isEmpty());
    }

    @Test
    public void aTaskWithoutLocationGetsNoPreheatAndAPastTaskNoAlarm() {
        long time = System.currentTimeMillis() + 3_600_000L;
        scheduler.schedule(new Task(8, TaskStatus.ACTIVE, Interval.OneTime.INSTANCE, "d", "b.3gp", 5, time, null, 1, null, null, "e", 0));
        // Starts an hour ahead and goes back two hours, so this task lies an hour in the past.
        scheduler.schedule(new Task(9, TaskStatus.ACTIVE, Interval.OneTime.INSTANCE, "d", "c.3gp", 5, time - 7_200_000L, null, 1, null, null, "e", 0));

        // The two calls together leave two alarms, where the located future task in the first test
        // left three.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());
    }
}
