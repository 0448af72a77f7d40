/*
 * Runs the alarm path through the real app. Tasks are saved with metadata and a simulated boot
 * makes the app set their alarms. The tests then fire those alarms through the AlarmManager shadow
 * and feed the resulting service intents to services built with Robolectric's ServiceController.
 * Robolectric only records started services without running them, so every intent is passed to a
 * controller by hand. A MediaPlayer shadow records each playback start, so the order of the
 * pre-ring sound and the recordings can be compared. The tests also check notifications,
 * vibration, alarms, list rows and stored location.
 */
package fp.oblanor.infrastructure.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static fp.oblanor.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import app.di.FileRemover;
import app.di.LocationRepositoryImpl;
import app.di.TaskMetadataRepository;
import app.di.TaskRepositoryImpl;
import app.di.TimeProvider;
import app.mapper.EntityToTaskMapper;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.mapper.TaskToEntityMapper;
import app.metadata.MetadataUpdater;
import app.metadata.TaskMetadataFactory;
import app.model.FullLocation;
import app.model.Interval;
import app.model.Location2;
import app.model.Task;
import app.model.TaskStatus;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import fp.oblanor.R;
import fp.oblanor.app.App;
import fp.oblanor.infrastructure.locationpreheater.LocationPreHeaterService;
import fp.oblanor.infrastructure.playservice.PlayService;
import fp.oblanor.repo.db.OblaNorDb;
import fp.oblanor.screen.MainActivity;
import fp.oblanor.screen.utils.CustomViewPager;
import oblanor.infrastructure.NotificationIntentFactory;
import scheduling.SchedulerFactory;

/**
 * A due task rings in the started app: its alarms reach the receiver, which starts the play
 * service; the service counts down, posts the reminder, plays the recording, vibrates and stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AlarmTest.CountingPlayer.class)
public class AlarmTest {

    /** The device's player; it notes each start by its source. A source with a negative delay is prepared at once. */
    @Implements(MediaPlayer.class)
    public static class CountingPlayer extends ShadowMediaPlayer {
        /**
         * The list is static, so it persists across tests, and each test clears it before the part
         * it checks. It is synchronized so adds from any thread and the test's reads share one
         * lock.
         */
        static final List<DataSource> started = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected void start() {
            super.start();
            // The source is recorded after the base start, so only starts that reach the player
            // are counted.
            started.add(getDataSource());
        }

        @Implementation
        @Override
        protected void prepareAsync() {
            super.prepareAsync();
            // With a negative delay, the prepared listener runs inside the prepareAsync call,
            // before it returns. The main-screen ring test relies on this.
            if (getMediaInfo().getPreparationDelay() < 0) {
                invokePreparedListener();
            }
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final OblaNorDb db = OblaNorDb.Companion.create(app);
    private final LocationRepositoryImpl locations = new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(),
            new LocationEntityToDomainMapper());
    private final TaskRepositoryImpl tasks = new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(),
            new EntityToTaskMapper(), locations, new TimeProvider(), new EmojiCounter(prefs()), new ImageCounter(prefs()));
    private final MetadataUpdater metadata = new MetadataUpdater(new TaskMetadataRepository(db.taskMetadataDao()),
            new TaskMetadataFactory(new TimeProvider()), new TimeProvider(), new SchedulerFactory());
    /**
     * The pre-ring sound is a raw resource addressed by resource URI. Each test then compares
     * player starts against this source.
     */
    private final DataSource prering = DataSource.toDataSource(app, Uri.parse("android.resource://fp.oblanor/" + R.raw.prering));

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("test", Context.MODE_PRIVATE);
    }


    /** A task whose recording lasts the given milliseconds. */
    private Task store(String name, long time, Interval interval, int repeats, int length, FullLocation location) {
        // The media info sets how long the player reports the recording as lasting. A zero
        // preparation delay means preparation completes as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(recording(name), new ShadowMediaPlayer.MediaInfo(length, 0));
        ShadowMediaPlayer.addMediaInfo(prering, new ShadowMediaPlayer.MediaInfo(300, 0));
        // The file name is the given name plus .aac, the same path recording builds. Storing a
        // task sets no alarms; boot does that.
        Task task = tasks.saveTask(new Task(0, TaskStatus.ACTIVE, interval, name, name + ".aac", 1, time, null, repeats,
                location, null, "", -1));
        metadata.saveMetadata(task).blockingAwait();
        return task;
    }

    private DataSource recording(String name) {
        return DataSource.toDataSource(new File(app.getFilesDir(), name + ".aac").getPath());
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Returns once any alarm exists, which includes alarms left from earlier in the same test.
        waitFor(() -> !shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarmsOf(Task task) {
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // Alarms are matched by the task id in the saved intent. −1 is the default when the
            // extra is missing.
            if (shadowOf(alarm.operation).getSavedIntent().getLongExtra("KEY_TASK_ID", -1) == task.getId()) {
                found.add(alarm);
            }
        }
        return found;
    }

    /** Fires the task's alarm of that type and gives the service intent it led to. */
    private Intent fire(Task task, int type) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmsOf(task)) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("KEY_TYPE", -1) == type) {
                // Idling after firing lets the receiver run. Its service start is then taken and
                // returned, which consumes it from the recorded queue.
                shadowOf(alarmManager).fireAlarm(alarm);
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(app).getNextStartedService();
            }
        }
        throw new AssertionError("no alarm of type " + type);
    }

    private Notification notification(Task task) {
        // The notification id is the task id narrowed to int.
        return shadowOf(notifications).getNotification((int) task.getId());
    }

    private String title(Task task) {
        // Returns an empty title when there is no notification, so waitFor conditions can call
        // startsWith or equals before one is posted.
        return notification(task) == null ? "" : notification(task).extras.getString(Notification.EXTRA_TITLE);
    }

    /** Taps the notification's action with that title and gives the service intent it sends. */
    private Intent tap(Task task, String action) throws Exception {
        for (Notification.Action each : notification(task).actions) {
            if (each.title.toString().equals(action)) {
                // Sending the action's PendingIntent only records a service start, which the
                // caller then delivers to its controller.
                each.actionIntent.send();
                return shadowOf(app).getNextStartedService();
            }
        }
        throw new AssertionError("no action " + action);
    }

    private String actions(Task task) {
        StringBuilder titles = new StringBuilder();
        for (Notification.Action each : notification(task).actions) {
            titles.append(each.title).append(' ');
        }
        // Titles are joined with single spaces; for example, a Stop and a Cancel action give "Stop
        // Cancel".
        return titles.toString().trim();
    }

    @Test
    public void eachAlarmStartsItsService() {
        FullLocation home = locations.updateLocation(new FullLocation(0, "home", new Location2(52.5, 13.4)));
        Task task = store("walk", System.currentTimeMillis() + 3_600_000L, Interval.OneTime.INSTANCE, 1, 1000, home);
        boot();
        // A task with a location gets three alarms, where the location-free task in the
        // rescheduling test gets two. Type 2 is the extra one, and it starts the preheater.
        assertEquals(3, alarmsOf(task).size());

        Intent tracking = fire(task, 0);
        Intent onTime = fire(task, 1);
        Intent preheat = fire(task, 2);

        assertEquals(PlayService.class.getName(), tracking.getComponent().getClassName());
        assertEquals(0, tracking.getIntExtra("KEY_TASK_TYPE", -1));
        assertEquals(task.getId(), tracking.getLongExtra("KEY_INTENT_TASK_ID", -1));
        // The on-time alarm (type 1) reaches the play service with task type 4, while the tracking
        // alarm (type 0) passes task type 0.
        assertEquals(4, onTime.getIntExtra("KEY_TASK_TYPE", -1));
        assertEquals(LocationPreHeaterService.class.getName(), preheat.getComponent().getClassName());
    }

    @Test
    public void aTrackedTaskCountsDownThenRingsVibratesAndTheServiceStops() {
        Task task = store("milk", System.currentTimeMillis() + 2_000L, Interval.OneTime.INSTANCE, 2, 1000, null);
        boot();
        // The tracking alarm starts a countdown notification, which the service keeps as its
        // foreground notification under the task's id.
        ServiceController<PlayService> service = Robolectric.buildService(PlayService.class, fire(task, 0)).create().startCommand(0, 1);
        waitFor(() -> title(task).startsWith("Reminder in"));
        assertEquals("tracking", notification(task).getChannelId());
        assertEquals(task.getId(), shadowOf(service.get()).getLastForegroundNotificationId());

        // With the screen off, the ring notification is expected to carry a full-screen intent.
        shadowOf(app.getSystemService(PowerManager.class)).turnScreenOn(false);
        CountingPlayer.started.clear();
        // The on-time intent goes to the same running service, which turns the countdown into the
        // ring notification.
        service.withIntent(fire(task, 1)).startCommand(0, 2);
        waitFor(() -> title(task).equals("milk") && actions(task).equals("Stop"));
        assertEquals("reminders", notification(task).getChannelId());
        assertNotNull(notification(task).fullScreenIntent);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());

        // With two repeats, the pre-ring sound plays once and the recording twice, in that order.
        assertEquals(List.of(prering, recording("milk"), recording("milk")), CountingPlayer.started);
        assertEquals(AudioAttributes.USAGE_ALARM, shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest()
                .audioFocusRequest.getAudioAttributes().getUsage());
        // A 1000 ms vibration matches the recording's length in this test.
        assertEquals(1000, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        // A full-screen reminder leaves no notification behind.
        assertNull(notification(task));
    }

    @Test
    public void eachTasksAlarmScreenIntentKeepsItsOwnTask() {
        NotificationIntentFactory intents = new NotificationIntentFactory(app);
        PendingIntent first = intents.createAlarmPendingIntent(1);
        intents.createAlarmPendingIntent(2);

        // After a second intent is made for task 2, the first still carries task 1, so the two
        // intents are kept separate.
        assertEquals(1, shadowOf(first).getSavedIntent().getLongExtra("KEY_TASK_ID", -1));
    }

    @Test
    public void theNotificationsStopEndsTheRingAndCancelCancelsTheTask() throws Exception {
        // A 60-second recording is still playing when Stop is tapped, so the stop ends a ring that
        // is in progress.
        Task ringing = store("long", System.currentTimeMillis() + 1_000L, Interval.OneTime.INSTANCE, 1, 60_000, null);
        boot();
        ServiceController<PlayService> service = Robolectric.buildService(PlayService.class, fire(ringing, 1)).create().startCommand(0, 1);
        waitFor(() -> CountingPlayer.started.contains(recording("long")) && actions(ringing).equals("Stop"));
        service.withIntent(tap(ringing, "Stop")).startCommand(0, 2);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertNull(notification(ringing));

        Task tracked = store("later", System.currentTimeMillis() + 3_600_000L, Interval.OneTime.INSTANCE, 1, 1000, null);
        boot();
        ServiceController<PlayService> tracking = Robolectric.buildService(PlayService.class, fire(tracked, 0)).create().startCommand(0, 1);
        waitFor(() -> notification(tracked) != null);
        // Play on the countdown starts ringing, which changes the actions to Stop and Cancel.
        tracking.withIntent(tap(tracked, "Play")).startCommand(0, 2);
        waitFor(() -> actions(tracked).equals("Stop Cancel"));
        tracking.withIntent(tap(tracked, "Cancel")).startCommand(0, 3);
        waitFor(() -> shadowOf(tracking.get()).isStoppedBySelf());

        // Cancel from the notification marks the task cancelled and removes its alarms.
        assertEquals(TaskStatus.CANCELLED, ((Task) tasks.getTask(tracked.getId()).blockingGet()).getStatus());
        assertTrue(alarmsOf(tracked).isEmpty());
    }

    @Test
    public void afterRingingADailyTaskMovesToItsNextTimeAndAOneTimeTaskToThePast() {
        long time = System.currentTimeMillis() + 1_000L;
        Task daily = store("daily", time, Interval.Daily.INSTANCE, 1, 300, null);
        // The one-time task is due three seconds after the daily one, so the activity first sees
        // both as upcoming.
        Task once = store("once", time + 3_000L, Interval.OneTime.INSTANCE, 1, 300, null);
        boot();
        // This waits on real time, so the ring happens after the daily task's time.
        waitFor(() -> System.currentTimeMillis() > time);
        ring(daily);
        // The next alarm is expected exactly 86 400 000 ms, one day, after the old time.
        waitFor(() -> alarmsOf(daily).stream().anyMatch(alarm -> alarm.getTriggerAtMs() == time + 86_400_000L));
        assertEquals(time + 86_400_000L, ((Task) tasks.getTask(daily.getId()).blockingGet()).getScheduleTime());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 0 holds upcoming tasks and page 1 past ones, as the row counts here show.
        waitFor(() -> rows(activity, 0).size() == 2 && System.currentTimeMillis() > time + 3_000L);
        ring(once);
        // After ringing, the one-time task moves from the upcoming page to the past page.
        waitFor(() -> rows(activity, 0).size() == 1 && rows(activity, 1).size() == 1);
        assertEquals("once", ((TextView) rows(activity, 1).get(0).findViewById(R.id.task_title)).getText().toString());
    }

    @Test
    public void aRingWithTheMainScreenOpenPlaysWhenThePlayerIsPreparedAtOnce() {
        Task task = store("open", System.currentTimeMillis() + 1_000L, Interval.OneTime.INSTANCE, 1, 300, null);
        // The device reports each source prepared before prepareAsync returns.
        ShadowMediaPlayer.addMediaInfo(prering, new ShadowMediaPlayer.MediaInfo(300, -1));
        ShadowMediaPlayer.addMediaInfo(recording("open"), new ShadowMediaPlayer.MediaInfo(300, -1));
        boot();
        Robolectric.buildActivity(MainActivity.class).setup();
        CountingPlayer.started.clear();
        ring(task);
        // With the main screen open, the pre-ring sound and the recording still both start once.
        assertEquals(List.of(prering, recording("open")), CountingPlayer.started);
    }

    private void ring(Task task) {
        // Starts the play service with the task's on-time intent and waits until the service stops
        // itself.
        ServiceController<PlayService> service = Robolectric.buildService(PlayService.class, fire(task, 1)).create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void cancellingATrackedTaskInTheListEndsItsCountdown() {
        Task task = store("later", System.currentTimeMillis() + 600_000L, Interval.OneTime.INSTANCE, 1, 1000, null);
        boot();
        ServiceController<PlayService> service = Robolectric.buildService(PlayService.class, fire(task, 0)).create().startCommand(0, 1);
        waitFor(() -> title(task).startsWith("Reminder in"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row appears only after the activity loads the stored task.
        waitFor(() -> rows(activity, 0).size() == 1);

        rows(activity, 0).get(0).findViewById(R.id.task_more_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu action is run directly by id, without tapping the popup.
        menu.getMenu().performIdentifierAction(R.id.task_menu_cancel, 0);
        // The list's cancel starts a service. That intent is handed to the running countdown
        // service, which then stops.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertNull(notification(task));
    }

    private static List<View> rows(MainActivity activity, int page) {
        // Only rows the RecyclerView has attached are counted, and here every row fits on screen.
        RecyclerView list = ((CustomViewPager) activity.findViewById(R.id.options_panel_layout)).getChildAt(page)
                .findViewById(R.id.item_recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void appStartAndBootSetTheAlarmsAgain() {
        Task task = store("later", System.currentTimeMillis() + 3_600_000L, Interval.OneTime.INSTANCE, 1, 1000, null);

        ((App) app).getAlarmManagerRescheduler().reschedule();
        waitFor(() -> alarmsOf(task).size() == 2);
        // Clearing all alarms shows that the boot broadcast alone sets them again.
        alarmManager.cancelAll();
        assertTrue(alarmsOf(task).isEmpty());
        boot();

        assertEquals(2, alarmsOf(task).size());
        // One of the two alarms is an alarm clock set for the task's own time.
        assertEquals(task.getScheduleTime(), alarmManager.getNextAlarmClock().getTriggerTime());
    }

    /** The device is at that place, to a few meters. */
    private void deviceAt(double latitude, double longitude) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // An accuracy of 5 m keeps the fix precise enough for the distance checks.
        location.setAccuracy(5f);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void aPreheatAlarmStoresWhereTheDeviceIs() {
        deviceAt(52.5, 13.4);
        FullLocation home = locations.updateLocation(new FullLocation(0, "home", new Location2(52.5, 13.4)));
        Task task = store("walk", System.currentTimeMillis() + 3_600_000L, Interval.OneTime.INSTANCE, 1, 1000, home);
        boot();
        ServiceController<LocationPreHeaterService> service = Robolectric.buildService(LocationPreHeaterService.class, fire(task, 2))
                .create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());

        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(app);
        // The service stores each coordinate as the raw long bits of a double, so the test decodes
        // them and compares exactly.
        assertEquals(52.5, Double.longBitsToDouble(prefs.getLong("KEY_LAT", 0)), 0);
        assertEquals(13.4, Double.longBitsToDouble(prefs.getLong("KEY_LNG", 0)), 0);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }

    @Test
    public void aTaskWithALocationPlaysItsRecordingOnlyNearIt() {
        deviceAt(52.5, 13.4);
        // 0.0005° of latitude is about 55 m away, while "away" is 0.1°, about 11 km.
        FullLocation here = locations.updateLocation(new FullLocation(0, "here", new Location2(52.5005, 13.4)));
        FullLocation away = locations.updateLocation(new FullLocation(0, "away", new Location2(52.6, 13.4)));
        Task near = store("near", System.currentTimeMillis() + 1_000L, Interval.OneTime.INSTANCE, 1, 300, here);
        Task far = store("far", System.currentTimeMillis() + 1_000L, Interval.OneTime.INSTANCE, 1, 300, away);
        boot();

        CountingPlayer.started.clear();
        ring(far);
        // The far task rings the pre-ring sound twice and never plays its recording.
        assertEquals(List.of(prering, prering), CountingPlayer.started);
        CountingPlayer.started.clear();
        ring(near);
        // The near task plays the pre-ring sound and then its recording.
        assertEquals(List.of(prering, recording("near")), CountingPlayer.started);
    }
}
