/*
 * Checks how PickerFactory turns four picker values into epoch milliseconds: as a span added to
 * now for a timer, or as a day offset and clock time for a clock.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import app.di.TimeProvider;
import app.format.CalendarHelper;
import app.model.ClockKind;
import app.model.PickerValues;

public class PickerFactoryTest {

    private final PickerFactory mapper = new PickerFactory(new CalendarHelper(), new TimeProvider());

    @Test
    public void aTimerCountsFromNow() {
        long before = System.currentTimeMillis();
        long millis = mapper.toMillis(new PickerValues(1, 2, 3, 4), ClockKind.TIMER);
        // Values 1, 2, 3, 4 read as 1 day, 2 h, 3 min, 4 s: 26 h 3 min 4 s, or 93_784_000 ms.
        long span = ((24 + 2) * 3600 + 3 * 60 + 4) * 1000L;
        assertTrue(millis >= before + span && millis <= System.currentTimeMillis() + span);
    }

    @Test
    public void aClockIsTheDayAfterTodayAtTheHourAndMinute() {
        // The 45 s is not in the expected time: a clock keeps only the day offset, hour and
        // minute.
        long millis = mapper.toMillis(new PickerValues(2, 7, 30, 45), ClockKind.CLOCK);
        long expected = LocalDateTime.of(LocalDate.now().plusDays(2), org.threeten.bp.LocalTime.of(7, 30))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(expected, millis);
    }
}
