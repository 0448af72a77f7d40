// Stand-in for com.f2prateek.rx.preferences2.RxSharedPreferences (obfuscated name y2.g_2), over SharedPreferences.
package y2;

import android.content.SharedPreferences;

import io.reactivex.Observable;

public class g_2 {
    /** Stands for the null key that SharedPreferences.Editor.clear() reports: every key may have changed. */
    static final String CLEARED = new String("<cleared>");

    private final SharedPreferences prefs;
    private final Observable<String> keyChanges;

    public g_2(final SharedPreferences prefs) {
        this.prefs = prefs;
        // One listener while anyone observes; it is held here, as SharedPreferences keeps listeners weakly.
        this.keyChanges = Observable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener =
                    (p, key) -> emitter.onNext(key == null ? CLEARED : key);
            emitter.setCancellable(() -> prefs.unregisterOnSharedPreferenceChangeListener(listener));
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }).share();
    }

    /** getBoolean */
    public f_2<Boolean> b(String key, Boolean defaultValue) {
        return new f_2<>(prefs, key, defaultValue, keyChanges, (k, d) -> prefs.getBoolean(k, d));
    }

    /** getInteger */
    public f_2<Integer> c(String key, Integer defaultValue) {
        return new f_2<>(prefs, key, defaultValue, keyChanges, (k, d) -> prefs.getInt(k, d));
    }

    /** getString */
    public f_2<String> e(String key, String defaultValue) {
        return new f_2<>(prefs, key, defaultValue, keyChanges, (k, d) -> prefs.getString(k, d));
    }

    /** getLong */
    public f_2<Long> d(String key, Long defaultValue) {
        return new f_2<>(prefs, key, defaultValue, keyChanges, (k, d) -> prefs.getLong(k, d));
    }
}
