/*
 * Looks up the context from its provider on each get and returns the package's default preferences
 * file. The static method can be called directly without a factory.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the app's default SharedPreferences.
 */
public final class SharedPreferencesModule implements Factory {
    private final Provider contextProvider;

    public SharedPreferencesModule(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesModule create(Provider contextProvider) {
        return new SharedPreferencesModule(contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // The framework caches preferences per file, so repeated calls with the same app return
        // the same SharedPreferences object.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences((Context) this.contextProvider.get());
    }
}
