/*
 * Checks how TimeFormatter renders an instant as a clock time in either time format, and how
 * MetadataPresentationMapper uses it to turn a task's metadata into display strings: clock times
 * and signed h:mm:ss delays.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import app.di.TimeProvider;
import app.model.TaskMetadata;
import app.model.TaskMetadataPresentationModel;
import app.model.TimeFormat;
import oblanor.infrastructure.ResourceStringProvider;
import presentation.MetadataPresentationMapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en")
public class TimeFormatterTest {

    private final TimeFormatter formatter = new TimeFormatter(new TimeFormatHelper(new ResourceStringProvider(RuntimeEnvironment.getApplication())));
    /**
     * 20:05 on a fixed day is converted through the system zone, so formatting it back in that
     * zone yields 20:05 whatever the zone is.
     */
    private final long evening = LocalDateTime.of(2024, 3, 1, 20, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();

    @Test
    public void theClockTimeFollowsTheTimeFormat() {
        assertEquals("8:05 PM", formatter.format(evening, TimeFormat.AM_PM));
        assertEquals("20:05", formatter.format(evening, TimeFormat.HOURS24));
    }

    @Test
    public void metadataShowsTimesAndSignedDelays() {
        // Set 2 h 30 min ahead, entered the service 30 s early, triggered 5 s late.
        long scheduled = evening;
        // 9_000_000 ms is 2 h 30 min before the alarm; entry 1_230_000 ms (20 min 30 s) before it
        // is 30 s earlier than 20 min; the trigger 5_000 ms after it is 5 s late.
        TaskMetadata metadata = new TaskMetadata(1, 2, scheduled - 9_000_000L, scheduled, scheduled + 5_000L, scheduled - 1_230_000L, null, null, null, false);

        TaskMetadataPresentationModel model = new MetadataPresentationMapper(formatter, new TimeProvider()).toPresentation(metadata, TimeFormat.HOURS24);

        // The entry at 19:44:30 shows as 19:44, the early entry carries a minus sign, and the late
        // trigger carries none.
        assertEquals(new TaskMetadataPresentationModel("19:44", "20:05", false, "2:30:00", true, true, false, true, true, "-0:00:30", "0:00:05"), model);
    }
}
