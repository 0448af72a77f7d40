/*
 * Runs TaskManagerImpl over the real task repository, metadata, scheduler and period updater, all
 * on a Robolectric database and AlarmManager. Each test stores tasks the way the app does, with
 * saved metadata and scheduled alarms, then calls one manager operation and reads the result back
 * from the repository and the shadow alarm manager. It covers cancelling, deleting past tasks and
 * moving a due daily task forward.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
import app.model.Interval;
import app.model.Task;
import app.model.TaskStatus;
import app.scheduling.AlarmScheduler;
import app.scheduling.TaskPeriodUpdater;
import config.AppConfig;
import fp.oblanor.repo.db.OblaNorDb;
import oblanor.infrastructure.PlaybackRepositoryImpl;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;
import scheduling.SchedulerFactory;
import scheduling.TaskScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskManagerImplTest {

    private AlarmManager alarmManager;
    private TaskRepositoryImpl tasks;
    private MetadataUpdater metadata;
    private TaskScheduler scheduler;
    private TaskManagerImpl manager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        OblaNorDb db = OblaNorDb.Companion.create(context);
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        TimeProvider time = new TimeProvider();
        tasks = new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(), new EntityToTaskMapper(),
                new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(), new LocationEntityToDomainMapper()),
                time, new EmojiCounter(prefs), new ImageCounter(prefs));
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The scheduler writes to the same AlarmManager the tests inspect through its shadow.
        scheduler = new TaskScheduler(new AlarmScheduler(context, new AppConfig()), alarmManager, time, context, new fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory(context), new oblanor.infrastructure.PlayServiceTaskContainer());
        metadata = new MetadataUpdater(new TaskMetadataRepository(db.taskMetadataDao()), new TaskMetadataFactory(time), time, new SchedulerFactory());
        // The period updater shares the repository, scheduler and metadata with the manager, so
        // its changes are visible through getTaskById.
        manager = new TaskManagerImpl(tasks, scheduler, time, metadata, new PlaybackRepositoryImpl(null),
                new TaskPeriodUpdater(tasks, scheduler, time, metadata), new StoppedPlayingTaskIdsContainer());
    }

    /**
     * The returned task carries the id the repository assigned, which the tests use for lookups.
     * Saving metadata before scheduling matches the order the app uses.
     */
    private Task stored(String name, long time, Interval interval) {
        Task task = tasks.saveTask(new Task(0, TaskStatus.ACTIVE, interval, "d", name, 5, time, null, 1, null, null, "e", 0));
        metadata.saveMetadata(task).blockingAwait();
        scheduler.schedule(task);
        return task;
    }

    @SuppressWarnings("unchecked")
    private List<Task> all() {
        return (List<Task>) tasks.observeAllTasks().blockingFirst();
    }

    @Test
    public void cancelCompletesAndTheTaskIsCancelledWithoutAlarms() {
        Task task = stored("a.3gp", System.currentTimeMillis() + 3_600_000L, Interval.OneTime.INSTANCE);

        // blockingAwait with a timeout returns false if the Completable has not finished within 5
        // seconds, so a hang fails the assertion instead of blocking the run.
        assertTrue(manager.cancelTask(task, false).blockingAwait(5, TimeUnit.SECONDS));

        assertEquals(TaskStatus.CANCELLED, ((Task) manager.getTaskById(task.getId()).blockingGet()).getStatus());
        // The task's alarms were set by stored, so an empty list shows that cancelling removed
        // them.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    @Test
    public void deleteAllPastLeavesTheUpcomingTasks() {
        long now = System.currentTimeMillis();
        // One minute in the past against one hour ahead: only the first counts as past, so exactly
        // the upcoming task should remain.
        stored("past.3gp", now - 60_000L, Interval.OneTime.INSTANCE);
        Task upcoming = stored("next.3gp", now + 3_600_000L, Interval.OneTime.INSTANCE);

        assertTrue(manager.deleteAllPastTasks().blockingAwait(5, TimeUnit.SECONDS));

        List<Task> left = all();
        assertEquals(1, left.size());
        assertEquals(upcoming.getId(), left.get(0).getId());
    }

    @Test
    public void aDueDailyTaskIsActiveAgainADayLater() {
        long time = System.currentTimeMillis() - 60_000L;
        Task task = stored("d.3gp", time, Interval.Daily.INSTANCE);

        // Reading the active tasks is what triggers the move. A daily task whose time passed a
        // minute ago should come back active.
        List<?> active = (List<?>) manager.getActiveTasks().blockingFirst();

        assertEquals(1, active.size());
        // For example, a task due at now − 60 000 ms moves to now − 60 000 + 86 400 000, exactly
        // 24 hours after its old time.
        assertEquals(time + 86_400_000L, ((Task) active.get(0)).getScheduleTime());
        // The repository returns the same new time, so the move was saved, not just applied to the
        // emitted list.
        assertEquals(time + 86_400_000L, ((Task) manager.getTaskById(task.getId()).blockingGet()).getScheduleTime());
    }
}
