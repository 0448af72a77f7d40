/*
 * Checks Task's copy with a keep-mask, its constructor with defaults, and its strict and inclusive
 * schedule comparisons.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaskTest {

    private final Task task = new Task(7, TaskStatus.ACTIVE, Interval.OneTime.INSTANCE, "desc", "rec.3gp",
            5, 1000, 2000L, 3, new FullLocation(2, "home", new Location2(1.5, 2.5)), null, "x", 4);

    @Test
    public void copyKeepsTheFieldsWhoseMaskBitIsSet() {
        // Bit i of the mask keeps parameter i from the task. 8189 is all 13 bits except bit 1, so
        // only the status (the second parameter) takes the passed CANCELLED, and the null and zero
        // arguments are ignored.
        Task copy = Task.copy$default(task, 0, TaskStatus.CANCELLED, null, null, null, 0, 0, null, 0, null, null, null, 0, 8189, null);

        assertEquals(TaskStatus.CANCELLED, copy.getStatus());
        assertEquals(task.getId(), copy.getId());
        assertEquals(task.getName(), copy.getName());
        assertEquals(task.getFullLocation(), copy.getFullLocation());
        assertEquals(new Location2(1.5, 2.5), copy.getLocation());
        // 8191 sets all 13 bits, so every field is kept and the copy equals the task.
        assertEquals(task, Task.copy$default(task, 0, null, null, null, null, 0, 0, null, 0, null, null, null, 0, 8191, null));
    }

    @Test
    public void defaultsConstructorClearsEndTimeAndSetsOneRepeat() {
        // 384 is bits 7 and 8, so end time and repeats take their defaults instead of 2000 and 9.
        Task defaults = new Task(7, TaskStatus.ACTIVE, Interval.Daily.INSTANCE, null, "n", 0, 1000, 2000L, 9, null, null, "", 0, 384, null);

        assertNull(defaults.getEndTime());
        assertEquals(1, defaults.getRepeats());
        assertTrue(defaults.isPeriodic());
        assertFalse(task.isPeriodic());
    }

    @Test
    public void scheduledAfterIsStrictAndAtOrBeforeInclusive() {
        // The task is scheduled at 1000, so 999 is strictly before it and 1000 itself is
        // at-or-before.
        assertTrue(task.isScheduledAfter(999));
        assertFalse(task.isScheduledAfter(1000));
        assertTrue(task.isScheduledAtOrBefore(1000));
        assertFalse(task.isScheduledAtOrBefore(999));
    }
}
