/*
 * Dagger factory for EmojiCounter: get pulls a SharedPreferences from the provider and builds a
 * new counter on every call, while newInstance builds one directly from preferences the caller
 * already holds.
 */
package app.tasks;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojiCounterFactory implements Factory {

    private final Provider preferencesProvider;

    public EmojiCounterFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static EmojiCounterFactory create(Provider sharedPreferences) { 
        return new EmojiCounterFactory(sharedPreferences);
    }

    public static EmojiCounter newInstance(SharedPreferences sharedPreferences) {
        return new EmojiCounter(sharedPreferences);
    }

    @Override
    public EmojiCounter get() {
        // The provider must yield a SharedPreferences, or this cast throws ClassCastException.
        return newInstance((SharedPreferences) preferencesProvider.get()); 
    }

}
