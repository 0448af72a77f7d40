/*
 * Checks how nextTime picks a task's next schedule time for each repeat interval, given the stored
 * time and the current time. Times are built in the system zone, so the expected and computed
 * values come from the same local clock.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import app.model.Interval;
import app.model.Task;
import app.model.TaskStatus;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskPeriodUpdaterTest {

    /**
     * Only nextTime is called, so none of the updater's collaborators are needed.
     */
    private final TaskPeriodUpdater updater = new TaskPeriodUpdater(null, null, null, null);

    /**
     * Gives the local epoch milliseconds for that March day at hour:30; for example, millis(4, 8)
     * is day 4 at 8:30.
     */
    private static long millis(int day, int hour) {
        // 2024-03-01 is a Friday.
        return LocalDateTime.of(2024, 3, day, hour, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private long next(Interval interval, long scheduled, long now) {
        return updater.nextTime(new Task(1, TaskStatus.ACTIVE, interval, "d", "a.3gp", 5, scheduled, null, 1, null, null, "e", 0), now);
    }

    @Test
    public void aDailyTaskComesBackTheNextDayAfterNowAtItsTime() {
        // Scheduled on day 1 at 8:30, with now at 9:30 on day 3. Day 3's 8:30 has already passed,
        // so the next time is day 4 at 8:30.
        assertEquals(millis(4, 8), next(Interval.Daily.INSTANCE, millis(1, 8), millis(3, 9)));
    }

    @Test
    public void aWeeklyTaskComesBackOnItsWeekday() {
        // Scheduled Friday day 1, with now Friday day 8 at 9:30, after that day's 8:30. The next
        // Friday is day 15.
        assertEquals(millis(15, 8), next(Interval.Weekly.INSTANCE, millis(1, 8), millis(8, 9)));
    }

    @Test
    public void aWeekdaysTaskSkipsTheWeekend() {
        // At 9:30 on Friday day 1, the next weekday is Monday day 4, because Saturday 2 and Sunday
        // 3 are skipped.
        assertEquals(millis(4, 8), next(Interval.Weekdays.INSTANCE, millis(1, 8), millis(1, 9)));
    }
}
