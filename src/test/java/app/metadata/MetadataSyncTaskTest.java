/*
 * Writes three metadata rows through the repository the app's running sync watches, then polls the
 * log for the sync's report and checks which rows were marked reported. The selection rule is seen
 * only from the outside, through the log and the reported flags.
 */
package app.metadata;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.di.LocationDataSource;
import app.model.TaskMetadata;
import fp.oblanor.app.App;

/**
 * The metadata sync the app starts: it keeps watching the stored metadata, and marks and reports
 * the rows of tasks that missed their alarm or never finished.
 */
@RunWith(RobolectricTestRunner.class)
public class MetadataSyncTaskTest {

    private static final long HOUR = 3_600_000L;

    @Test
    public void theSyncStartedWithTheAppMarksAndReportsOnlyTheRowsItSelects() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The repository comes from MetadataSyncTask with the app's own report use case, so the
        // rows saved here are the ones the running sync sees.
        LocationDataSource rows = MetadataSyncTask.getTaskMetadataRepo(app.getReportInvalidTaskUseCase());
        long now = System.currentTimeMillis();
        // Never rang, three hours late: selected.
        rows.saveMetadata(new TaskMetadata(0, 1, now - 4 * HOUR, now - 3 * HOUR, null, null, null, null, null, false)).blockingAwait();
        // Rang on time and played: not selected; due half an hour ago: too early to tell.
        rows.saveMetadata(new TaskMetadata(0, 2, now - 4 * HOUR, now - 3 * HOUR, now - 3 * HOUR, null, now - 3 * HOUR, null, null, false)).blockingAwait();
        rows.saveMetadata(new TaskMetadata(0, 3, now - HOUR, now - HOUR / 2, null, null, null, null, null, false)).blockingAwait();

        // Polls for up to 10 s, idling the main looper each round, since the sync works
        // asynchronously and reports through the log.
        long end = System.currentTimeMillis() + 10_000L;
        // Each selected row is marked first, then reported.
        while (!reportedInLog() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(reportedInLog());
        assertTrue(reported(rows, 1));
        assertFalse(reported(rows, 2));
        assertFalse(reported(rows, 3));
    }

    private static boolean reportedInLog() {
        // The report is recognised by a log message naming MetadataException together with
        // failedToTrigger=true.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("MetadataException") && log.msg.contains("failedToTrigger=true"));
    }

    private static boolean reported(LocationDataSource rows, long taskId) {
        // Reads the row's current state for the task id; isReported is the flag the sync sets when
        // it marks a row.
        return ((TaskMetadata) rows.observeMetadata(taskId).blockingFirst()).isReported();
    }
}
