/*
 * Checks the timing rules TaskMetadata derives from its scheduled time: whether a trigger is
 * pending, whether the alarm and the service entry were on time, and the signed delays behind
 * them.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaskMetadataTest {

    private static final long SCHEDULED = 10_000_000L;

    private static TaskMetadata metadata(Long triggered, Long entered, Long cancelled, Long deleted) {
        // Every case is due at SCHEDULED; only the trigger, entry, cancel and delete times vary.
        return new TaskMetadata(1, 2, 0, SCHEDULED, triggered, entered, null, cancelled, deleted, false);
    }

    @Test
    public void triggerIsPendingOnlyWhenDueAndNotTriggeredCancelledOrDeletedEarly() {
        // Before the due time the answer is null, not false; deletion blocks a pending trigger
        // only if it came strictly before the due time.
        assertNull(metadata(null, null, null, null).isTriggerPending(SCHEDULED - 1));
        assertTrue(metadata(null, null, null, null).isTriggerPending(SCHEDULED));
        assertFalse(metadata(SCHEDULED, null, null, null).isTriggerPending(SCHEDULED + 1));
        assertFalse(metadata(null, null, SCHEDULED + 5, SCHEDULED + 5).isTriggerPending(SCHEDULED + 10));
        assertFalse(metadata(null, null, null, SCHEDULED - 1).isTriggerPending(SCHEDULED + 10));
        assertTrue(metadata(null, null, null, SCHEDULED).isTriggerPending(SCHEDULED + 10));
    }

    @Test
    public void onTimeMeansStrictlyWithinAMinute() {
        assertTrue(metadata(SCHEDULED + 59_999, null, null, null).isTriggeredOnTime());
        assertFalse(metadata(SCHEDULED - 60_000, null, null, null).isTriggeredOnTime());
        // The delay is trigger time minus scheduled time, negative when early: 5 ms early gives
        // -5.
        assertEquals(Long.valueOf(-5), metadata(SCHEDULED - 5, null, null, null).getTriggerDelay());
        assertNull(metadata(null, null, null, null).isTriggeredOnTime());
    }

    @Test
    public void serviceIsExpectedTwentyMinutesEarly() {
        TaskMetadata entered = metadata(null, 8_900_000L, null, null);

        // Service entry is expected 20 min before the alarm, at 8_800_000. Entry at 8_900_000 is
        // 100_000 ms late and not on time, while 8_830_000 is 30 s late and within the minute.
        assertEquals(Long.valueOf(100_000), entered.getEnteredServiceDelay());
        assertFalse(entered.isEnteredServiceOnTime());
        assertTrue(metadata(null, 8_830_000L, null, null).isEnteredServiceOnTime());
        assertTrue(metadata(null, null, 1L, null).taskCancelled());
    }
}
