/*
 * Wraps whatever SharedPreferences the provider yields. provideRxPreferences is static, so it can
 * be called without a factory instance.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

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

    public static RxSharedPreferences provideRxPreferences(SharedPreferences prefs) {
        return RxSharedPreferences.create(prefs);
    }

    @Override
    public RxSharedPreferences get() {
        // The provider is asked on every get, and each call creates a new RxSharedPreferences
        // around the result.
        return provideRxPreferences((SharedPreferences) this.prefsProvider.get());
    }
}
