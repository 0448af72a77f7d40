/*
 * Checks the English text the mapper gives each repeat interval, with custom days named through
 * DayFormatter's short weekday names and joined by commas.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.format.DayFormatter;
import app.model.Interval;
import oblanor.infrastructure.ResourceStringProvider;
import org.threeten.bp.DayOfWeek;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en")
public class PeriodTypeToAdapterUiModelMapperTest {

    @Test
    public void eachIntervalHasItsTextAndCustomDaysAreListedMondayFirst() {
        ResourceStringProvider strings = new ResourceStringProvider(RuntimeEnvironment.getApplication());
        // Both share one string provider, so every label comes from the same English resources.
        PeriodTypeToAdapterUiModelMapper mapper = new PeriodTypeToAdapterUiModelMapper(strings, new DayFormatter(strings));

        assertEquals("Once", mapper.toPeriodString(Interval.OneTime.INSTANCE));
        assertEquals("Every day", mapper.toPeriodString(Interval.Daily.INSTANCE));
        assertEquals("Every week", mapper.toPeriodString(Interval.Weekly.INSTANCE));
        assertEquals("Weekdays", mapper.toPeriodString(Interval.Weekdays.INSTANCE));
        assertEquals("Weekends", mapper.toPeriodString(Interval.Weekends.INSTANCE));
        // An EnumSet iterates in DayOfWeek order, Monday first, whatever order the days are passed
        // in, so the set given as Sunday, Wednesday, Monday reaches the mapper already ordered.
        assertEquals("Mon, Wed, Sun", mapper.toPeriodString(new Interval.CustomDays(EnumSet.of(DayOfWeek.SUNDAY, DayOfWeek.WEDNESDAY, DayOfWeek.MONDAY))));
    }
}
