/*
 * Builds ReminderPrefsImpl for Dagger from an RxSharedPreferences provider and a SharedPreferences
 * provider. get() reads both and constructs a new instance on every call.
 */
package app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class ReminderPrefsFactory implements Factory {
    private final Provider rxPrefsProvider;
    private final Provider prefsProvider;

    public ReminderPrefsFactory(Provider rxPrefsProvider, Provider prefsProvider) {
        this.rxPrefsProvider = rxPrefsProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ReminderPrefsFactory create(Provider rxPrefsProvider, Provider prefsProvider) {
        return new ReminderPrefsFactory(rxPrefsProvider, prefsProvider);
    }

    /**
     * Observers see writes only when both arguments are backed by the same preferences file,
     * because ReminderPrefsImpl writes through prefs and observes through rxPrefs.
     */
    public static ReminderPrefsImpl newInstance(RxSharedPreferences rxPrefs, SharedPreferences prefs) {
        return new ReminderPrefsImpl(rxPrefs, prefs);
    }

    @Override
    public ReminderPrefsImpl get() {
        return newInstance((RxSharedPreferences) this.rxPrefsProvider.get(), (SharedPreferences) this.prefsProvider.get());
    }
}
