// Stand-in for com.f2prateek.rx.preferences2.Preference (not named in the program): one key with its default.
package com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;

import java.util.function.BiFunction;

import io.reactivex.Observable;

/**
 * Only asObservable is offered; the real Preference also reads, writes and deletes the value.
 */
public final class Preference<T> {
    private final SharedPreferences prefs;
    private final String key;
    private final T defaultValue;
    private final BiFunction<String, T, T> reader;
    private final Observable<T> values;

    Preference(SharedPreferences prefs, String key, T defaultValue, Observable<String> keyChanges, BiFunction<String, T, T> reader) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.reader = reader;
        this.values = keyChanges
                .filter(changed -> changed == RxSharedPreferences.CLEARED || key.equals(changed))
                .startWith("<init>")
                .map(ignored -> get());
    }

    private T get() {
        return prefs.contains(key) ? reader.apply(key, defaultValue) : defaultValue;
    }

    /** The current value at once, then the value after each change of the key. */
    public Observable<T> asObservable() {
        return values;
    }
}
