package fp.oblanor.infrastructure.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.di.FileRemover;
import app.di.LocationRepositoryImpl;
import app.di.TaskRepositoryImpl;
import app.di.TimeProvider;
import app.mapper.EntityToTaskMapper;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.mapper.TaskToEntityMapper;
import app.model.Interval;
import app.model.Task;
import app.model.TaskStatus;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import fp.oblanor.infrastructure.playservice.PlayService;
import fp.oblanor.repo.db.OblaNorDb;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final OblaNorDb db = OblaNorDb.Companion.create(app);
    private final TaskRepositoryImpl tasks = new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(),
            new EntityToTaskMapper(), new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(),
            new LocationEntityToDomainMapper()), new TimeProvider(), new EmojiCounter(prefs()), new ImageCounter(prefs()));

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("test", Context.MODE_PRIVATE);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000L;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in time");
    }

    private Task store(long time, Interval interval, int repeats) throws Exception {
        Task task = tasks.updateLastAccess(new Task(0, TaskStatus.ACTIVE, interval, "buy milk", "milk.aac", 1, time, null, repeats,
                null, null, "", -1));
        new File(app.getFilesDir(), "milk.aac").createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(app.getFilesDir(), "milk.aac").getPath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://fp.oblanor/" + fp.oblanor.R.raw.prering)),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        return task;
    }

    private Intent fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        shadowOf(alarmManager).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void explore() throws Exception {
        Task task = store(System.currentTimeMillis() + 3_000L, Interval.OneTime.INSTANCE, 2);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> shadowOf(alarmManager).getScheduledAlarms().size() == 2);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms) System.out.println("ALARM " + a.getTriggerAtMs() + " " + a.operation + " " + shadowOf(a.operation).getSavedIntent().getExtras());
        Intent start = fire(alarms.get(alarms.get(0).getAlarmClockInfo() == null ? 0 : 1));
        System.out.println("STARTED " + start + " " + (start == null ? null : start.getExtras()));
        ServiceController<PlayService> service = Robolectric.buildService(PlayService.class, start).create().startCommand(0, 1);
        waitFor(() -> shadowOf(notifications).getNotification((int) task.getId()) != null);
        Notification n = shadowOf(notifications).getNotification((int) task.getId());
        System.out.println("NOTIF " + n.extras + " " + n.getChannelId() + " " + n.actions.length);
        try { Thread.sleep(1500); } catch (InterruptedException e) { }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        n = shadowOf(notifications).getNotification((int) task.getId());
        System.out.println("NOTIF2 " + n.extras);
        Intent play = fire(alarms.get(alarms.get(0).getAlarmClockInfo() == null ? 1 : 0));
        System.out.println("PLAY " + play + " " + (play == null ? null : play.getExtras()));
        service.withIntent(play).startCommand(0, 2);
        try { waitFor(() -> shadowOf(service.get()).isStoppedBySelf()); } catch (AssertionError e) { e.printStackTrace(); }
        n = shadowOf(notifications).getNotification((int) task.getId());
        System.out.println("NOTIF3 " + n.extras + " " + n.getChannelId() + " " + n.actions.length + " stopped " + shadowOf(service.get()).isStoppedBySelf());
    }
}
