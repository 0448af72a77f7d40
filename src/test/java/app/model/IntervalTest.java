/*
 * Checks how Interval builds its choice list from a set of day numbers and how custom-day
 * intervals compare.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.threeten.bp.DayOfWeek;

public class IntervalTest {

    @Test
    public void choicesStandAtTheirCodesAndTheLastCarriesTheDays() {
        // Day numbers 1, 3 and 7 become Monday, Wednesday and Sunday, following the ThreeTen
        // numbering where 1 is Monday and 7 is Sunday.
        List<Interval> intervals = Interval.Companion.getIntervals(new HashSet<>(Arrays.asList(1, 3, 7)));

        assertEquals(6, intervals.size());
        // Each choice's code equals its position, so code and position are interchangeable for
        // these six choices.
        for (int i = 0; i < intervals.size(); i++) {
            assertEquals(i, intervals.get(i).getCode());
        }
        assertEquals(Interval.Weekdays.INSTANCE, intervals.get(3));
        Interval.CustomDays custom = (Interval.CustomDays) intervals.get(5);
        assertEquals(new HashSet<>(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.SUNDAY)), custom.getDays());
    }

    @Test
    public void customDaysAreEqualByTheirDaySet() {
        Interval a = new Interval.CustomDays(new HashSet<>(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)));
        Interval b = new Interval.CustomDays(new HashSet<>(Arrays.asList(DayOfWeek.FRIDAY, DayOfWeek.MONDAY)));
        Interval c = new Interval.CustomDays(new HashSet<>(Arrays.asList(DayOfWeek.MONDAY)));

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        assertNotEquals(Interval.Daily.INSTANCE, Interval.Weekly.INSTANCE);
        // A task whose interval is custom days counts as periodic.
        assertTrue(new Task(1, TaskStatus.ACTIVE, a, null, "n", 0, 0, null, 1, null, null, "", 0).isPeriodic());
    }
}
