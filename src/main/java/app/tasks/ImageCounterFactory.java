/*
 * Dagger factory for ImageCounter: get pulls a SharedPreferences from the provider and builds a
 * new counter on every call, while newInstance builds one directly from preferences the caller
 * already holds.
 */
package app.tasks;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCounterFactory implements Factory {

    private final Provider preferencesProvider;

    public ImageCounterFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static ImageCounterFactory create(Provider sharedPreferences) { 
        return new ImageCounterFactory(sharedPreferences);
    }

    public static ImageCounter newInstance(SharedPreferences sharedPreferences) {
        return new ImageCounter(sharedPreferences);
    }

    @Override
    public ImageCounter get() {
        // The provider must yield a SharedPreferences, or this cast throws ClassCastException.
        return newInstance((SharedPreferences) preferencesProvider.get()); 
    }

}
