package app.settings;

import app.di.LocationRepository;
import app.di.ReminderPrefs;

/**
 * The record screen's stored picker choices and saved locations (RecordViewModel names it
 * Decider); one for the app.
 */
public final class TimePickerState {

    private final ReminderPrefs reminderPrefs;
    private final LocationRepository locationRepository;

    public TimePickerState(ReminderPrefs reminderPrefs, LocationRepository locationRepository) {
        this.reminderPrefs = reminderPrefs;
        this.locationRepository = locationRepository;
    }
}
