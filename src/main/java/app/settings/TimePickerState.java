/*
 * Exposes the interval and repeat-count picker values by passing observation and writes straight
 * to ReminderPrefs. It keeps no state beyond the two references.
 */
package app.settings;

import app.di.LocationRepository;
import app.di.ReminderPrefs;
import app.model.Interval;

import io.reactivex.Observable;

/**
 * The record screen's stored picker choices and saved locations; one for the app.
 */
public final class TimePickerState {

    private final ReminderPrefs reminderPrefs;
    private final LocationRepository locationRepository;

    public TimePickerState(ReminderPrefs reminderPrefs, LocationRepository locationRepository) {
        this.reminderPrefs = reminderPrefs;
        this.locationRepository = locationRepository;
    }

    public final Observable<Interval> observeInterval() {
        return reminderPrefs.observeInterval();
    }

    public final void setInterval(Interval interval) {
        reminderPrefs.setInterval(interval);
    }

    public final Observable<Integer> observeNumberOfRepeats() {
        return reminderPrefs.observeNumberOfRepeats();
    }

    /**
     * The repeat count is written as given, with no range check here, so zero or a negative value
     * is stored as is.
     */
    public final void setNumberOfRepeats(int repeats) {
        reminderPrefs.setNumberOfRepeats(repeats);
    }
}
