/*
 * Checks, under the English locale, how DayFormatter names a date-time: the day itself for today
 * and its neighbours, and a short weekday-and-date text for any other day. Each case is built by
 * at() and formatted with strings read from the app's resources.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import oblanor.infrastructure.ResourceStringProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en")
public class DayFormatterTest {

    private final DayFormatter formatter = new DayFormatter(new ResourceStringProvider(RuntimeEnvironment.getApplication()));

    /**
     * Fixes the clock time at 20:05, so the assertions differ only in the day they pass.
     */
    private static LocalDateTime at(LocalDate day) {
        return LocalDateTime.of(day, LocalTime.of(20, 5));
    }

    @Test
    public void nearDaysAreNamedAndOthersShowTheDate() {
        // Read from the real clock, so the named days follow the day the test runs on.
        LocalDate today = LocalDate.now();
        assertEquals("Today", formatter.format(at(today)));
        assertEquals("Tomorrow", formatter.format(at(today.plusDays(1))));
        assertEquals("Yesterday", formatter.format(at(today.minusDays(1))));
        assertEquals("Fri, 14 Mar", formatter.format(at(LocalDate.of(2025, 3, 14))));
    }
}
