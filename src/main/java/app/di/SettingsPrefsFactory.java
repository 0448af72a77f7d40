/*
 * Builds SettingsPrefsImpl for Dagger from providers of RxSharedPreferences, SharedPreferences and
 * Context. Each get() reads all three and constructs a new instance.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class SettingsPrefsFactory implements Factory {
    private final Provider contextProvider;

    private final Provider prefsProvider;

    private final Provider rxPrefsProvider;

    /**
     * Parameter order differs from the order the fields are declared in. create and newInstance
     * follow this same order: rx prefs, prefs, context.
     */
    public SettingsPrefsFactory(Provider rxPrefsProvider, Provider prefsProvider, Provider contextProvider) {
        this.rxPrefsProvider = rxPrefsProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
    }

    public static SettingsPrefsFactory create(Provider rxPrefsProvider, Provider prefsProvider, Provider contextProvider) {
        return new SettingsPrefsFactory(rxPrefsProvider, prefsProvider, contextProvider);
    }

    public static SettingsPrefsImpl newInstance(RxSharedPreferences rxPrefs, SharedPreferences prefs, Context context) {
        return new SettingsPrefsImpl(rxPrefs, prefs, context);
    }

    @Override
    public SettingsPrefsImpl get() {
        // SettingsPrefsImpl needs the Context only to pick the default time format from the device
        // setting.
        return newInstance((RxSharedPreferences) this.rxPrefsProvider.get(), (SharedPreferences) this.prefsProvider.get(), (Context) this.contextProvider.get());
    }
}
