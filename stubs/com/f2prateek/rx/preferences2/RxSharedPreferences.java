// Stand-in for com.f2prateek.rx.preferences2.RxSharedPreferences, over SharedPreferences.
package com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;

import io.reactivex.Observable;

/**
 * Lacks the getFloat, getStringSet, getEnum and getObject methods that the real class offers.
 */
public class RxSharedPreferences {
    /** Stands for the null key that SharedPreferences.Editor.clear() reports: every key may have changed. */
    static final String CLEARED = new String("<cleared>");

    private final SharedPreferences prefs;
    private final Observable<String> keyChanges;

    /** The library's factory; its constructor is private. */
    public static RxSharedPreferences create(SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    private RxSharedPreferences(final SharedPreferences prefs) {
        this.prefs = prefs;
        // One listener while anyone observes; it is held here, as SharedPreferences keeps listeners weakly.
        this.keyChanges = Observable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener =
                    (p, key) -> emitter.onNext(key == null ? CLEARED : key);
            emitter.setCancellable(() -> prefs.unregisterOnSharedPreferenceChangeListener(listener));
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }).share();
    }

    public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
        return new Preference<>(prefs, key, defaultValue, keyChanges, (k, d) -> prefs.getBoolean(k, d));
    }

    public Preference<Integer> getInteger(String key, Integer defaultValue) {
        return new Preference<>(prefs, key, defaultValue, keyChanges, (k, d) -> prefs.getInt(k, d));
    }

    public Preference<String> getString(String key, String defaultValue) {
        return new Preference<>(prefs, key, defaultValue, keyChanges, (k, d) -> prefs.getString(k, d));
    }

    public Preference<Long> getLong(String key, Long defaultValue) {
        return new Preference<>(prefs, key, defaultValue, keyChanges, (k, d) -> prefs.getLong(k, d));
    }
}
