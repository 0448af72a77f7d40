/*
 * Robolectric tests for the full-screen alarm activity, built on the real task, metadata,
 * scheduling and playback classes wired by hand over a database created from the test context.
 * setUp builds the view model and stores it on TestApp, whose injector hands that same instance to
 * the activity, so setUp must run before any activity is built. Each test saves a task, starts its
 * recording playing and opens the activity with the intent the alarm notification carries. It then
 * clicks one control and polls until playback, the stored task status and the activity's finishing
 * state match.
 */
package fp.oblanor.screen.fullscreenalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.base.BaseViewModelMembersInjector;
import app.di.FileRemover;
import app.di.LocationRepositoryImpl;
import app.di.SettingsPrefsImpl;
import app.di.TaskMetadataRepository;
import app.di.TaskRepositoryImpl;
import app.di.TimeProvider;
import app.format.DayFormatter;
import app.format.TimeFormatHelper;
import app.format.TimeFormatter;
import app.mapper.EntityToTaskMapper;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.mapper.PeriodTypeToAdapterUiModelMapper;
import app.mapper.RepeatsValueMapper;
import app.mapper.TaskToEntityMapper;
import app.metadata.MetadataUpdater;
import app.metadata.TaskMetadataFactory;
import app.model.Interval;
import app.model.Task;
import app.model.TaskStatus;
import app.playback.PlaybackStopper;
import app.scheduling.AlarmScheduler;
import app.scheduling.TaskPeriodUpdater;
import app.settings.SettingsPresenter;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import app.tasks.TaskManagerImpl;
import app.ui.fullscreenalarm.FullScreenAlarmAnalytics;
import app.ui.fullscreenalarm.FullScreenAlarmBinder;
import app.ui.fullscreenalarm.FullScreenAlarmCallbacks;
import app.ui.fullscreenalarm.FullScreenAlarmPresenterFactory;
import app.ui.fullscreenalarm.FullScreenAlarmPresenterProvider;
import app.ui.fullscreenalarm.FullScreenAlarmViewModelFactory;
import config.AppConfig;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import fp.oblanor.R;
import fp.oblanor.infrastructure.playservice.FullScreenNotificationChannel;
import fp.oblanor.infrastructure.playservice.ScreenState;
import fp.oblanor.repo.db.OblaNorDb;
import fp.oblanor.screen.MainActivity;
import oblanor.infrastructure.AnalyticsLogger;
import oblanor.infrastructure.AudioPlayerManager;
import oblanor.infrastructure.NotificationIntentFactory;
import oblanor.infrastructure.PlayStatus;
import oblanor.infrastructure.PlaybackRepositoryImpl;
import oblanor.infrastructure.ResourceStringProvider;
import oblanor.infrastructure.ScreenStateObserver;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;
import playerdata.PlayerDataMapper;
import scheduling.SchedulerFactory;
import scheduling.TaskScheduler;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * The alarm screen opened by the reminder notification's full-screen intent, over a ringing task; one test per button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FullScreenAlarmActivityTest.TestApp.class)
public class FullScreenAlarmActivityTest {

    /** Injects the activity as the app component's FullScreenAlarmActivity injector does. */
    public static class TestApp extends Application implements HasAndroidInjector {
        /**
         * Set by setUp and read only when the injector runs, so an activity built before setUp
         * would receive null.
         */
        FullScreenAlarmViewModel viewModel;

        @Override
        public AndroidInjector<Object> androidInjector() {
            // The cast means this injector only works for FullScreenAlarmActivity; any other
            // instance throws ClassCastException.
            return instance -> {
                FullScreenAlarmActivity activity = (FullScreenAlarmActivity) instance;
                // Wraps the view model built in setUp in a factory, so the activity and the test
                // share one view model.
                FullScreenAlarmBinder.injectFullScreenAlarmVmFactory(activity,
                        FullScreenAlarmPresenterProvider.provideViewModelFactory(new FullScreenAlarmPresenterFactory(), viewModel));
                // Both maps are empty, so the activity's own injector has no bindings to dispatch.
                FullScreenAlarmBinder.injectAndroidInjector(activity,
                        DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of()));
            };
        }
    }

    /**
     * These fields are assigned in setUp and read by the helpers, so each test gets fresh
     * instances.
     */
    private Context context;
    private TaskRepositoryImpl tasks;
    private MetadataUpdater metadata;
    private PlaybackRepositoryImpl playback;
    private PlaybackStopper player;
    private StoppedPlayingTaskIdsContainer stopped;
    private ImageCounter images;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The screen is off and the device locked, as when an alarm fires.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        // Tasks, locations and metadata all live in this one database.
        OblaNorDb db = OblaNorDb.Companion.create(context);
        // This one preferences file backs the image and emoji counters and the settings.
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        TimeProvider time = new TimeProvider();
        // Kept as a field because the avatar test resolves the expected drawable through this same
        // counter.
        images = new ImageCounter(prefs);
        tasks = new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(), new EntityToTaskMapper(),
                new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(), new LocationEntityToDomainMapper()),
                time, new EmojiCounter(prefs), images);
        // This one scheduler is passed both to the task manager and to its period updater.
        TaskScheduler scheduler = new TaskScheduler(new AlarmScheduler(context, new AppConfig()),
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE), time, context, new fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory(context), new oblanor.infrastructure.PlayServiceTaskContainer());
        metadata = new MetadataUpdater(new TaskMetadataRepository(db.taskMetadataDao()),
                new TaskMetadataFactory(time), time, new SchedulerFactory());
        SettingsPrefsImpl settingsPrefs = new SettingsPrefsImpl(RxSharedPreferences.create(prefs), prefs, context);
        playback = new PlaybackRepositoryImpl(new AudioPlayerManager(context, settingsPrefs));
        // The same container goes to PlaybackStopper and TaskManagerImpl, so the stop test can
        // check it after a click.
        stopped = new StoppedPlayingTaskIdsContainer();
        player = new PlaybackStopper(playback, new PlayerDataMapper(), stopped);
        ResourceStringProvider strings = new ResourceStringProvider(context);

        FullScreenAlarmViewModel viewModel = FullScreenAlarmViewModelFactory.create(
                new TaskManagerImpl(tasks, scheduler, time, metadata, playback, new TaskPeriodUpdater(tasks, scheduler, time, metadata), stopped),
                player, new SettingsPresenter(settingsPrefs), new TimeFormatter(new TimeFormatHelper(strings)),
                new PeriodTypeToAdapterUiModelMapper(strings, new DayFormatter(strings)), new ScreenState(new ScreenStateObserver(context)),
                new FullScreenNotificationChannel(), images, new FullScreenAlarmAnalytics(new AnalyticsLogger()), new RepeatsValueMapper());
        // Supplies by hand the member the base view model would otherwise get from injection.
        BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
        // Starts observing the task id before any activity exists, so the id from the opening
        // intent is not missed.
        FullScreenAlarmCallbacks.observeFullScreenTaskId(viewModel);
        ((TestApp) context).viewModel = viewModel;
    }

    /** A stored task whose recording is playing, as PlayService plays it when the alarm fires. */
    private Task ringing(Interval interval) {
        // The task is built with id 0, and the test keeps the returned task because later lookups
        // need its id.
        Task task = tasks.saveTask(new Task(0, TaskStatus.ACTIVE, interval, "Buy milk", "a.3gp", 5,
                System.currentTimeMillis(), null, 1, null, null, "e", 2));
        // Blocks until the metadata is stored, so it exists before playback starts.
        metadata.saveMetadata(task).blockingAwait();
        // Registers a 60 000 ms recording with no preparation delay at the task's file path, so
        // the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(context.getFilesDir(), "a.3gp").getPath()),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // No error handler is given, so a failure shows up only as the wait below timing out.
        player.play(task).subscribe();
        // Playback starts asynchronously, so the method returns only once the player reports the
        // task as playing.
        waitFor(() -> playing(task));
        return task;
    }

    /** Playing, and the player reports the recording's position and length. */
    private boolean playing(Task task) {
        // Reads the first status the player emits for this task, blocking until one arrives.
        PlayStatus status = (PlayStatus) player.observePlayStatus(task).blockingFirst();
        // The 60 000 check matches the duration registered in ringing, so this holds only after
        // the player has loaded the recording.
        return status.getIsPlaying() && status.getProgress() != null && status.getProgress().getSecond() == 60_000;
    }

    private boolean isPlaying(Task task) {
        return ((PlayStatus) player.observePlayStatus(task).blockingFirst()).getIsPlaying();
    }

    /** The activity as the notification's full-screen intent starts it, once it shows the task's page. */
    private FullScreenAlarmActivity open(Task task) {
        // Uses the intent saved inside the notification's pending intent, so the activity gets
        // exactly the extras the alarm would send.
        Intent intent = shadowOf(new NotificationIntentFactory(context).createAlarmPendingIntent(task.getId())).getSavedIntent();
        // setup drives the activity through create, start and resume.
        FullScreenAlarmActivity activity = Robolectric.buildActivity(FullScreenAlarmActivity.class, intent).setup().get();
        // The page fills in asynchronously, so the activity counts as open only when the task's
        // title is visible.
        waitFor(() -> !views(activity, v -> v instanceof TextView && "Buy milk".contentEquals(((TextView) v).getText())).isEmpty());
        return activity;
    }

    /**
     * Checks the condition first, so a condition that is already true returns at once without
     * idling anything.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            // Fails the test once 15 seconds of real time pass without the condition becoming
            // true.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs main-looper tasks due in the next 10 ms, and the real sleep below lets
            // background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Searches depth-first from the window's decor view, the decor view itself included.
     */
    private static List<View> views(FullScreenAlarmActivity activity, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), test, found);
        return found;
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        // A view that is not VISIBLE is skipped along with all its children, so hidden buttons
        // never match.
        if (view.getVisibility() != View.VISIBLE) return;
        if (test.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), test, found);
        }
    }

    private static boolean shows(Drawable drawable, int resId) {
        // A missing drawable never matches; otherwise the resource id the shadow recorded at
        // creation must equal resId.
        return drawable != null && shadowOf(drawable).getCreatedFromResId() == resId;
    }

    /** The ring's button with the given icon (play or stop), if the page shows it. */
    private static List<View> ring(FullScreenAlarmActivity activity, int icon) {
        // Finds visible images showing the icon and treats each one's parent as the button, so the
        // icon must sit directly inside the clickable view.
        List<View> icons = views(activity, v -> v instanceof ImageView && shows(((ImageView) v).getDrawable(), icon));
        List<View> buttons = new ArrayList<>();
        for (View v : icons) buttons.add((View) v.getParent());
        return buttons;
    }

    private static void click(FullScreenAlarmActivity activity, int text) {
        String label = activity.getString(text);
        List<View> buttons = views(activity, v -> v instanceof Button && label.contentEquals(((Button) v).getText()));
        // Exactly one visible button must carry the label; none or a duplicate fails here with the
        // label as the message.
        assertEquals(label, 1, buttons.size());
        // performClick returns true only when a click listener ran.
        assertTrue(buttons.get(0).performClick());
    }

    @Test
    public void stopRingStopsThePlayingTask() {
        Task task = ringing(Interval.OneTime.INSTANCE);
        FullScreenAlarmActivity activity = open(task);
        // While the recording rings, the page shows the stop icon rather than play.
        waitFor(() -> ring(activity, R.drawable.icon_stop).size() == 1);

        assertTrue(ring(activity, R.drawable.icon_stop).get(0).performClick());

        // Stopping from the page swaps the icon to play, records the task in the stopped container
        // and leaves the activity open.
        waitFor(() -> !isPlaying(task) && ring(activity, R.drawable.icon_play).size() == 1);
        assertTrue(stopped.containsTaskId(task.getId()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void playRingPlaysTheTaskAgainAndTheAvatarShows() {
        Task task = ringing(Interval.OneTime.INSTANCE);
        // Stopped before opening, so the page starts on the play icon.
        player.stop(task).subscribe();
        waitFor(() -> !isPlaying(task));
        FullScreenAlarmActivity activity = open(task);
        waitFor(() -> ring(activity, R.drawable.icon_play).size() == 1);
        // The avatar drawable comes from the image counter at the task's icon index.
        assertEquals(1, views(activity, v -> v instanceof ImageView
                && shows(((ImageView) v).getDrawable(), images.getImageIdAt(task.getIconIndex()))).size());

        assertTrue(ring(activity, R.drawable.icon_play).get(0).performClick());

        waitFor(() -> isPlaying(task) && ring(activity, R.drawable.icon_stop).size() == 1);
    }

    @Test
    public void cancelButtonCancelsTheRecurringTaskAndLeaves() {
        // A daily task, because the cancel button is checked here against a recurring task.
        Task task = ringing(Interval.Daily.INSTANCE);
        FullScreenAlarmActivity activity = open(task);

        click(activity, R.string.screenfullscreenalarm_button_cancel);

        // Cancel stores the task as CANCELLED, stops the recording and closes the screen.
        waitFor(() -> activity.isFinishing()
                && ((Task) tasks.getTask(task.getId()).blockingGet()).getStatus() == TaskStatus.CANCELLED
                && !isPlaying(task));
    }

    @Test
    public void unlockScreenOpensTheTaskForEditingOnTheMainScreen() {
        Task task = ringing(Interval.OneTime.INSTANCE);
        FullScreenAlarmActivity activity = open(task);
        // For this one-time task the page shows no cancel button.
        assertTrue(views(activity, v -> v instanceof Button
                && activity.getString(R.string.screenfullscreenalarm_button_cancel).contentEquals(((Button) v).getText())).isEmpty());

        click(activity, R.string.screenfullscreenalarm_button_unlockscreen);

        waitFor(activity::isFinishing);
        // The main screen must be the next activity the application was asked to start.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail this comparison.
        assertEquals(task.getId(), started.getLongExtra("KEY_TASK_ID_TO_EDIT", -1));
        // Unlocking also stops the recording.
        waitFor(() -> !isPlaying(task));
    }

    @Test
    public void stopButtonStopsPlayingAndLeaves() {
        Task task = ringing(Interval.OneTime.INSTANCE);
        FullScreenAlarmActivity activity = open(task);

        click(activity, R.string.screenfullscreenalarm_button_stopvideo);

        // Stop closes the screen and stops the recording.
        waitFor(() -> activity.isFinishing() && !isPlaying(task));
        // Unlike cancel, stopping leaves the stored task ACTIVE.
        assertEquals(TaskStatus.ACTIVE, ((Task) tasks.getTask(task.getId()).blockingGet()).getStatus());
    }
}
