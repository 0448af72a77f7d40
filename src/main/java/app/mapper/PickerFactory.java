/*
 * Converts picker wheel values to an epoch-millisecond moment, using the time provider for now and
 * today and the device's default zone.
 */
package app.mapper;

import app.di.TimeProvider;
import app.format.CalendarHelper;
import app.model.ClockKind;
import app.model.PickerValues;

import org.threeten.bp.ZoneId;

/**
 * The moment the picker wheels select. A timer counts the wheels' days, hours, minutes and seconds
 * from now; a clock is the day that many days after today, at the wheels' hour and minute,
 * second 0.
 */
public final class PickerFactory {

    private final CalendarHelper calendarHelper;
    private final TimeProvider timeProvider;

    public PickerFactory(CalendarHelper calendarHelper, TimeProvider timeProvider) {
        this.calendarHelper = calendarHelper;
        this.timeProvider = timeProvider;
    }

    public final long toMillis(PickerValues values, ClockKind clockKind) {
        if (clockKind == ClockKind.TIMER) {
            // The arithmetic runs in long from 24L on. Example: 1 d 2 h 3 min 4 s is
            // ((1*24+2)*60+3)*60+4 = 93,784 s, added as 93,784,000 ms.
            long seconds = ((values.getDays() * 24L + values.getHours()) * 60L + values.getMinutes()) * 60L + values.getSeconds();
            return timeProvider.currentMillis() + seconds * 1000L;
        }
        // The seconds wheel is ignored here. With 0 days, a time already past today gives a moment
        // in the past; nothing moves it to the next day.
        return timeProvider.today().plusDays(values.getDays()).atTime(values.getHours(), values.getMinutes())
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
