/*
 * Dagger factory that builds a new TimePickerState on every get(), reading both providers each
 * time. The reminder preferences go first and the location repository second.
 */
package app.settings;

import app.di.LocationRepository;
import app.di.ReminderPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TimePickerState on every get().
 */
public final class TimePickerStateProvider implements Factory {
    private final Provider reminderPrefsProvider;
    private final Provider locationRepositoryProvider;

    public TimePickerStateProvider(Provider reminderPrefsProvider, Provider locationRepositoryProvider) {
        this.reminderPrefsProvider = reminderPrefsProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    public static TimePickerStateProvider create(Provider reminderPrefsProvider, Provider locationRepositoryProvider) {
        return new TimePickerStateProvider(reminderPrefsProvider, locationRepositoryProvider);
    }

    @Override
    public TimePickerState get() {
        // The casts throw ClassCastException when a provider is wired to the other slot.
        return new TimePickerState((ReminderPrefs) this.reminderPrefsProvider.get(), (LocationRepository) this.locationRepositoryProvider.get());
    }
}
