/*
 * Robolectric tests of the Room database and the task and location repositories: tasks round-trip
 * with a location or with empty custom days, deleting a task removes its row and audio file, the
 * task list emits again after an insert, and a hand-built version-1 database upgrades.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.mapper.EntityToTaskMapper;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.mapper.TaskToEntityMapper;
import app.model.FullLocation;
import app.model.Interval;
import app.model.Location2;
import app.model.Task;
import app.model.TaskStatus;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import fp.oblanor.repo.db.OblaNorDb;
import io.reactivex.subscribers.TestSubscriber;

/**
 * Each test opens its own database through open, with the real mappers, FileRemover and counters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {

    private Context context;
    private OblaNorDb db;
    private LocationRepositoryImpl locations;
    private TaskRepositoryImpl tasks;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Called by each test rather than in setUp, so the upgrade test can write its version-1 file
     * before the database opens.
     */
    private void open() {
        // The upgrade test depends on create opening the file named appdb.
        db = OblaNorDb.Companion.create(context);
        // The emoji and image counters share this preferences file.
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        locations = new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(), new LocationEntityToDomainMapper());
        tasks = new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(), new EntityToTaskMapper(),
                locations, new TimeProvider(), new EmojiCounter(prefs), new ImageCounter(prefs));
    }

    /**
     * Builds an active daily task with 2 repeats; tests read it back by the id that saveTask
     * returns.
     */
    private static Task task(String name, long time, FullLocation location) {
        return new Task(0, TaskStatus.ACTIVE, Interval.Daily.INSTANCE, "desc", name, 5, time, null, 2, location, null, "e", 3);
    }

    @Test
    public void aTaskWithALocationIsStoredAndReadBack() {
        open();
        // updateLocation returns the location with its stored id, which must be positive.
        FullLocation home = locations.updateLocation(new FullLocation(0, "home", new Location2(52.5, 13.4)));
        Task saved = tasks.saveTask(task("a.3gp", 1000, home));

        Task read = (Task) tasks.getTask(saved.getId()).blockingGet();

        assertTrue(home.getId() > 0);
        // The whole FullLocation, id included, must come back equal through the task's location
        // id.
        assertEquals(home, read.getFullLocation());
        assertEquals("a.3gp", read.getName());
        assertEquals(Interval.Daily.INSTANCE, read.getInterval());
        assertEquals(1000, read.getScheduleTime());
        assertEquals(2, read.getRepeats());
        assertEquals(saved.getId(), read.getId());
    }

    @Test
    public void deletingATaskRemovesItsRowAndFile() throws Exception {
        open();
        // A real file under the files directory, whose path becomes the task's name.
        File audio = new File(context.getFilesDir(), "b.3gp");
        assertTrue(audio.createNewFile());
        Task saved = tasks.saveTask(task(audio.getPath(), 1000, null));

        // deleteTask is a Completable; blockingAwait waits until both the row and the file are
        // gone.
        tasks.deleteTask(saved).blockingAwait();

        assertFalse(audio.exists());
        assertTrue(((List<?>) tasks.observeAllTasks().blockingFirst()).isEmpty());
    }

    @Test
    public void aTaskOnCustomDaysWithNoDayIsReadBack() {
        open();
        // Edge case: custom days with no day selected must survive storage and must not be dropped
        // from the task list.
        Interval none = new Interval.CustomDays(Collections.emptySet());
        Task saved = tasks.saveTask(new Task(0, TaskStatus.ACTIVE, none, "desc", "d.3gp", 5, 1000, null, 1, null, null, "e", 3));

        assertEquals(none, ((Task) tasks.getTask(saved.getId()).blockingGet()).getInterval());
        assertEquals(1, ((List<?>) tasks.observeAllTasks().blockingFirst()).size());
    }

    @Test
    public void theTaskListEmitsAgainAfterAnInsert() {
        open();
        // observeAllTasks is a Flowable; its first value is the list as it stood before the
        // insert.
        TestSubscriber<Object> subscriber = tasks.observeAllTasks().test();
        subscriber.awaitCount(1);

        tasks.saveTask(task("c.3gp", 2000, null));

        // The insert must make the database emit a second list, which awaitCount waits for.
        subscriber.awaitCount(2);
        List<?> last = (List<?>) subscriber.values().get(subscriber.values().size() - 1);
        assertEquals(1, last.size());
        assertEquals("c.3gp", ((Task) last.get(0)).getName());
        // Disposing ends the open query subscription.
        subscriber.dispose();
    }

    @Test
    public void aVersionOneDatabaseUpgradesToThreeKeepingItsRows() {
        // Builds the old schema by hand in the file the database will open, with a period column
        // and no end time.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("appdb"), null);
        v1.execSQL("CREATE TABLE `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `period` INTEGER NOT NULL, `title` TEXT, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `scheduleTime` INTEGER NOT NULL, `repeats` INTEGER NOT NULL, `locationId` INTEGER, `icon` TEXT, `imageIndex` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `TaskMetadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `scheduledTime` INTEGER NOT NULL, `triggeredTime` INTEGER, `enteredServiceTime` INTEGER, `finishedPlayingTime` INTEGER, `taskCancelledTime` INTEGER, `taskDeletedTime` INTEGER, `isReported` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
        // One row with id 7 and period 3, which must read back as Weekdays.
        v1.execSQL("INSERT INTO Task (id, status, period, title, name, duration, scheduleTime, repeats, locationId, icon, imageIndex) VALUES (7, 0, 3, 'old', 'old.3gp', 4, 5000, 1, NULL, 'i', 2)");
        // Version 1 makes the database run its migrations up to version three when open creates
        // it.
        v1.setVersion(1);
        v1.close();

        open();
        Task read = (Task) tasks.getTask(7).blockingGet();

        assertEquals(Interval.Weekdays.INSTANCE, read.getInterval());
        assertEquals("old.3gp", read.getName());
        assertEquals(5000, read.getScheduleTime());
        // The end time, which the old schema lacks, must come back null.
        assertNull(read.getEndTime());
    }
}
