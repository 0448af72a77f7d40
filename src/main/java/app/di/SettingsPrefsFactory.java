package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Dagger factory for SettingsPrefsImpl. The constructor takes rx prefs, then prefs, then context;
 * the field order here is different.
 */
public final class SettingsPrefsFactory implements Factory {
    private final Provider contextProvider;

    private final Provider prefsProvider;

    private final Provider rxPrefsProvider;

    public SettingsPrefsFactory(Provider rxPrefsProvider2, Provider prefsProvider2, Provider contextProvider2) {
        this.rxPrefsProvider = rxPrefsProvider2;
        this.prefsProvider = prefsProvider2;
        this.contextProvider = contextProvider2;
    }

    public static SettingsPrefsFactory create(Provider rxPrefsProvider2, Provider prefsProvider2, Provider contextProvider2) {
        return new SettingsPrefsFactory(rxPrefsProvider2, prefsProvider2, contextProvider2);
    }

    /**
     * Builds the settings object directly; the arguments must follow the SettingsPrefsImpl
     * constructor order.
     */
    public static SettingsPrefsImpl newInstance(RxSharedPreferences rxPrefsProvider2, SharedPreferences prefsProvider2, Context contextProvider2) {
        return new SettingsPrefsImpl(rxPrefsProvider2, prefsProvider2, contextProvider2);
    }

    @Override
    public SettingsPrefsImpl get() {
        return newInstance((RxSharedPreferences) this.rxPrefsProvider.get(), (SharedPreferences) this.prefsProvider.get(), (Context) this.contextProvider.get());
    }
}
