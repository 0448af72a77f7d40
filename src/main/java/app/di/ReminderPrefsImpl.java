/*
 * Stores reminder defaults in SharedPreferences. Setters write plain values through the editor,
 * and observers read the same keys as RxSharedPreferences streams, so each write is pushed to
 * subscribers of that key. The interval is kept as an integer code and, for custom days, a
 * separate comma-joined list of weekday numbers. observeInterval combines both keys and rebuilds
 * the Interval from the code and the days read back from storage.
 */
package app.di;

import io.reactivex.Observable;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import app.model.Interval;
import app.model.TaskDefaults;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import org.threeten.bp.DayOfWeek;
import timber.log.Timber;

public final class ReminderPrefsImpl implements ReminderPrefs {
    public static final ReminderPrefsCompanion Companion = new ReminderPrefsCompanion(null);
    private final SharedPreferences prefs;

    private final RxSharedPreferences rxPrefs;

    public ReminderPrefsImpl(RxSharedPreferences rxPrefs, SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(rxPrefs, "rxPrefs");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.rxPrefs = rxPrefs;
        this.prefs = prefs;
    }

    /**
     * Static accessor so the local IntervalMapper can call the private readDaysOfWeek.
     */
    public static final Set getDaysOfWeek(ReminderPrefsImpl reminderPrefs) {
        return reminderPrefs.readDaysOfWeek();
    }

    @Override
    public void setNumberOfRepeats(int numberOfRepeats) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // disk failure is not reported to the caller.
        this.prefs.edit().putInt("KEY_NUMBER_OF_REPEATS", numberOfRepeats).apply();
    }

    @Override
    public Observable<Interval> observeInterval() {
        // Only the interval code is stored. When nothing is stored, the default comes from
        // TaskDefaults. The code is emitted again when only the days change.
        Observable source = io.reactivex.Observable.combineLatest(this.rxPrefs.getInteger("KEY_INTERVAL", TaskDefaults.INSTANCE.getInterval().getCode()).asObservable(),
                this.rxPrefs.getString("KEY_DAYS_OF_THE_WEEK", "").asObservable(), (code, days) -> code);
        final  class IntervalMapper extends Lambda implements Function1 {
            IntervalMapper() {
                super(1);
            }

            public final Interval map(Integer code) {
                Intrinsics.checkNotNullParameter(code, "it");
                // Days are read from SharedPreferences at mapping time rather than taken from the
                // combined string, so a malformed stored list yields an empty set here.
                return (Interval) Interval.Companion.getIntervals(ReminderPrefsImpl.getDaysOfWeek(ReminderPrefsImpl.this)).get(code);
            }

            @Override
            public Object invoke(Object code) {
                return map((Integer) code);
            }
        }
        Function1 mapper = new IntervalMapper();
        Observable mapped = source.map(code -> mapInterval(mapper, code));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public void setInterval(Interval value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The days are written before the code, so a reader of the new code finds the new days.
        if (value instanceof Interval.CustomDays) {
            // Other intervals leave the stored days as they were.
            writeDaysOfWeek(((Interval.CustomDays) value).getDays());
        }
        this.prefs.edit().putInt("KEY_INTERVAL", value.getCode()).apply();
    }

    @Override
    public Observable<Long> observeFullLocationId() {
        // Emits -1 while no location id has been stored.
        Observable<Long> asObservable = this.rxPrefs.getLong("KEY_FULL_LOCATION_ID", -1L).asObservable();
        Intrinsics.checkNotNullExpressionValue(asObservable, "asObservable(...)");
        return asObservable;
    }

    @Override
    public void setFullLocationId(long id) {
        this.prefs.edit().putLong("KEY_FULL_LOCATION_ID", id).apply();
    }

    @Override
    public Observable<Integer> observeNumberOfRepeats() {
        // Defaults to 1 repeat when nothing is stored.
        Observable<Integer> asObservable = this.rxPrefs.getInteger("KEY_NUMBER_OF_REPEATS", 1).asObservable();
        Intrinsics.checkNotNullExpressionValue(asObservable, "asObservable(...)");
        return asObservable;
    }

    // The days are stored as a comma-separated list of day codes
    private final Set readDaysOfWeek() {
        // A missing key and an empty string both give an empty set through the check below.
        String stored = this.prefs.getString("KEY_DAYS_OF_THE_WEEK", "");
        if (stored != null && stored.length() != 0) {
            try {
                Intrinsics.checkNotNull(stored);
                // Splits on every comma with no limit. For example, "1,3,5" yields the parts 1, 3
                // and 5, which are read back as the set {1, 3, 5}.
                Iterable parts = StringsKt.split(stored, new String[]{","}, false, 0);
                Collection codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (Object part : parts) {
                    // A part that is not a whole number throws NumberFormatException, and the
                    // whole list is dropped. A trailing comma produces such a part, since its
                    // empty piece fails to parse.
                    codes.add(Integer.parseInt((String) part));
                }
                return CollectionsKt.toSet(codes);
            } catch (Exception e) {
                // The failure is logged, and the method falls through to the empty set instead of
                // returning a partial result.
                Timber.e(new Exception("Failed to parse days"));
            }
        }
        return SetsKt.emptySet();
    }

    /**
     * Writes each DayOfWeek as its ISO number, Monday 1 to Sunday 7. For example, {MONDAY,
     * WEDNESDAY} is stored as "1,3" in the set's iteration order, and an empty set is stored as an
     * empty string.
     */
    private final void writeDaysOfWeek(Set days) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Iterable iterable = days;
        Collection codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object day : iterable) {
            codes.add(((DayOfWeek) day).getValue());
        }
        // A limit of -1 joins every element with no truncation.
        editor.putString("KEY_DAYS_OF_THE_WEEK", CollectionsKt.joinToString(codes, ",", "", "", -1, "...", null)).apply();
    }

    /**
     * Bridges the Rx map to the Function1 and casts the result to Interval.
     */
    private static final Interval mapInterval(Function1 mapper, Object code) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(code, "p0");
        return (Interval) mapper.invoke(code);
    }

    public static final class ReminderPrefsCompanion {
        private ReminderPrefsCompanion() {
        }

        public ReminderPrefsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
