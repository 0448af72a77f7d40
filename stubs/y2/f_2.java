// Stand-in for com.f2prateek.rx.preferences2.Preference (not named in the program; here y2.f_2): one key with its default.
package y2;

import android.content.SharedPreferences;

import java.util.function.BiFunction;

import io.reactivex.Observable;

public final class f_2<T> {
    private final SharedPreferences prefs;
    private final String key;
    private final T defaultValue;
    private final BiFunction<String, T, T> reader;
    private final Observable<T> values;

    f_2(SharedPreferences prefs, String key, T defaultValue, Observable<String> keyChanges, BiFunction<String, T, T> reader) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.reader = reader;
        this.values = keyChanges
                .filter(changed -> changed == g_2.CLEARED || key.equals(changed))
                .startWith("<init>")
                .map(ignored -> get());
    }

    private T get() {
        return prefs.contains(key) ? reader.apply(key, defaultValue) : defaultValue;
    }

    /** asObservable: the current value at once, then the value after each change of the key. */
    public Observable<T> a() {
        return values;
    }
}
