package app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Dagger factory for ReminderPrefsImpl, built from providers for the rx wrapper and the
 * SharedPreferences.
 */
public final class ReminderPrefsFactory implements Factory {
    private final Provider rxPrefsProvider;
    private final Provider prefsProvider;

    public ReminderPrefsFactory(Provider rxPrefsProvider2, Provider prefsProvider2) {
        this.rxPrefsProvider = rxPrefsProvider2;
        this.prefsProvider = prefsProvider2;
    }

    public static ReminderPrefsFactory create(Provider rxPrefsProvider2, Provider prefsProvider2) {
        return new ReminderPrefsFactory(rxPrefsProvider2, prefsProvider2);
    }

    /**
     * Builds the prefs object directly from ready dependencies, without providers.
     */
    public static ReminderPrefsImpl newInstance(RxSharedPreferences rxPrefsProvider2, SharedPreferences prefsProvider2) {
        return new ReminderPrefsImpl(rxPrefsProvider2, prefsProvider2);
    }

    @Override
    public ReminderPrefsImpl get() {
        return newInstance((RxSharedPreferences) this.rxPrefsProvider.get(), (SharedPreferences) this.prefsProvider.get());
    }
}
