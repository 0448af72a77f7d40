package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import y2.g_2;

/**
 * Dagger factory for the rx preferences over the app's SharedPreferences.
 */
public final class RxPreferencesModule implements Factory {
    private final Provider prefsProvider;

    public RxPreferencesModule(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static RxPreferencesModule create(Provider prefsProvider) {
        return new RxPreferencesModule(prefsProvider);
    }

    public static g_2 provideRxPreferences(SharedPreferences prefs) {
        return new g_2(prefs);
    }

    @Override
    public g_2 get() {
        return provideRxPreferences((SharedPreferences) this.prefsProvider.get());
    }
}
