/*
 * Checks how a Duration becomes short text, and how CalendarHelper measures the time left until a
 * moment.
 */
package app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.Duration;
import oblanor.infrastructure.ResourceStringProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en")
public class TimeFromNowStringMapperTest {

    private final TimeFromNowStringMapper mapper = new TimeFromNowStringMapper(new ResourceStringProvider(RuntimeEnvironment.getApplication()));

    @Test
    public void theLargestUnitLeadsWithTheNextAfterIt() {
        // 26 h 5 min 9 s: hours are not rolled into days, and only the two largest units are
        // written, so the 9 s is dropped.
        assertEquals("26 h 5 min", mapper.toText(new Duration(((26 * 60 + 5) * 60 + 9) * 1000L)));
        assertEquals("5 min 3 s", mapper.toText(new Duration((5 * 60 + 3) * 1000L)));
        // 3.4 s keeps whole seconds only, and a negative span shows as 0 s.
        assertEquals("3 s", mapper.toText(new Duration(3_400L)));
        assertEquals("0 s", mapper.toText(new Duration(-2_000L)));
    }

    @Test
    public void theDifferenceFromNowIsNegativeOncePassed() {
        CalendarHelper calendarHelper = new CalendarHelper();
        // The extra 500 ms absorbs the milliseconds that pass before differenceFromNow reads the
        // clock, so 7261.5 s still splits into 2 h, 1 min and 1 s.
        Duration ahead = calendarHelper.differenceFromNow(System.currentTimeMillis() + (2 * 3600 + 61) * 1000L + 500L);
        assertEquals(2, ahead.getHours());
        assertEquals(1, ahead.getMinutes());
        assertEquals(1, ahead.getSeconds());
        assertTrue(calendarHelper.differenceFromNow(System.currentTimeMillis() - 1000L).getMillis() < 0);
    }
}
