/*
 * Stores user settings in SharedPreferences. Setters write through the editor with apply(), and
 * observers read the same keys as RxSharedPreferences streams that emit the current value and then
 * each change. Booleans are stored directly and default to true. Enum settings are stored as
 * ordinals and turned back into constants by small Function1 mappers. Their defaults come from
 * TaskDefaults or, for the time format, from the device.
 */
package app.di;

import io.reactivex.Observable;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import app.audio.StreamType;
import app.model.ClockKind;
import app.model.TaskDefaults;
import app.model.Theme;
import app.model.TimeFormat;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class SettingsPrefsImpl implements SettingsPrefs {
    public static final SettingsPrefsCompanion Companion = new SettingsPrefsCompanion(null);
    /**
     * Used only by defaultTimeFormat to query the device's 24-hour setting.
     */
    private final Context context;

    private final SharedPreferences prefs;

    private final RxSharedPreferences rxPrefs;

    public SettingsPrefsImpl(RxSharedPreferences rxPrefs, SharedPreferences prefs, Context context) {
        Intrinsics.checkNotNullParameter(rxPrefs, "rxPrefs");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(context, "context");
        this.rxPrefs = rxPrefs;
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public void setVibrate(boolean value) {
        // apply() commits asynchronously and returns no result, so a failed disk write is not
        // reported here.
        this.prefs.edit().putBoolean("KEY_VIBRATE", value).apply();
    }

    @Override
    public void setStreamType(StreamType streamType) {
        Intrinsics.checkNotNullParameter(streamType, "value");
        // Stored as the ordinal, which StreamTypeMapper reads back as values()[ordinal].
        // Reordering the StreamType constants changes which type an old stored value means.
        this.prefs.edit().putInt("KEY_STREAM_TYPE", streamType.ordinal()).apply();
    }

    @Override
    public void setSignalBeforeAlarm(boolean value) {
        this.prefs.edit().putBoolean("KEY_SIGNAL_BEFORE_ALARM", value).apply();
    }

    @Override
    public void setTimeFormat(TimeFormat timeFormat) {
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        // The index in values() equals the ordinal, matching how TimeFormatMapper reads it.
        this.prefs.edit().putInt("KEY_TIME_FORMAT", ArraysKt.indexOf(TimeFormat.values(), timeFormat)).apply();
    }

    @Override
    public Observable<TimeFormat> observeTimeFormat() {
        // The default is computed when this method is called, not per emission. A later change of
        // the device's 24-hour setting is seen only by streams created afterwards.
        Observable source = this.rxPrefs.getInteger("KEY_TIME_FORMAT", defaultTimeFormat().ordinal()).asObservable();
        Function1 mapper = TimeFormatMapper.INSTANCE;
        // A stored ordinal outside TimeFormat's range makes the mapper throw, and the stream
        // terminates with that error.
        Observable mapped = source.map(ordinal -> mapTimeFormat(mapper, ordinal));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable<ClockKind> observePickerMode() {
        // Falls back to the clock kind from TaskDefaults. For example, a stored 0 maps to the
        // first ClockKind constant.
        Observable source = this.rxPrefs.getInteger("KEY_PICKER_MODE", TaskDefaults.INSTANCE.getClockKind().ordinal()).asObservable();
        Function1 mapper = PickerModeMapper.INSTANCE;
        Observable mapped = source.map(ordinal -> mapPickerMode(mapper, ordinal));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public void setPickerMode(ClockKind pickerMode) {
        Intrinsics.checkNotNullParameter(pickerMode, "pickerMode");
        // Stored as the ordinal that PickerModeMapper indexes back into ClockKind.values().
        this.prefs.edit().putInt("KEY_PICKER_MODE", pickerMode.ordinal()).apply();
    }

    @Override
    public void setShowAnimalAvatars(boolean value) {
        this.prefs.edit().putBoolean("KEY_SHOW_ANIMAL_AVATARS", value).apply();
    }

    @Override
    public Observable<Theme> observeTheme() {
        // With no stored theme, the default is the ordinal of the theme from TaskDefaults.
        Observable source = this.rxPrefs.getInteger("KEY_THEME", TaskDefaults.INSTANCE.getTheme().ordinal()).asObservable();
        Function1 mapper = ThemeMapper.INSTANCE;
        Observable mapped = source.map(ordinal -> mapTheme(mapper, ordinal));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable<Boolean> observeShowAnimalAvatars() {
        // Defaults to true when the key was never written; vibrate and signal before alarm follow
        // the same rule.
        Observable<Boolean> asObservable = this.rxPrefs.getBoolean("KEY_SHOW_ANIMAL_AVATARS", Boolean.TRUE).asObservable();
        Intrinsics.checkNotNullExpressionValue(asObservable, "asObservable(...)");
        return asObservable;
    }

    @Override
    public Observable<Boolean> observeVibrate() {
        Observable<Boolean> asObservable = this.rxPrefs.getBoolean("KEY_VIBRATE", Boolean.TRUE).asObservable();
        Intrinsics.checkNotNullExpressionValue(asObservable, "asObservable(...)");
        return asObservable;
    }

    @Override
    public Observable<StreamType> observeStreamType() {
        // The default stream type comes from TaskDefaults.getType(). The same out-of-range rule as
        // for the time format applies here.
        Observable source = this.rxPrefs.getInteger("KEY_STREAM_TYPE", TaskDefaults.INSTANCE.getType().ordinal()).asObservable();
        Function1 mapper = StreamTypeMapper.INSTANCE;
        Observable mapped = source.map(ordinal -> mapStreamType(mapper, ordinal));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable<Boolean> observeSignalBeforeAlarm() {
        Observable<Boolean> asObservable = this.rxPrefs.getBoolean("KEY_SIGNAL_BEFORE_ALARM", Boolean.TRUE).asObservable();
        Intrinsics.checkNotNullExpressionValue(asObservable, "asObservable(...)");
        return asObservable;
    }

    @Override
    public void setTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "value");
        // Stored as the ordinal that ThemeMapper reads back.
        this.prefs.edit().putInt("KEY_THEME", theme.ordinal()).apply();
    }

    // Follows the device's 24-hour setting when nothing is stored
    private final TimeFormat defaultTimeFormat() {
        return DateFormat.is24HourFormat(this.context) ? TimeFormat.HOURS24 : TimeFormat.AM_PM;
    }

    /**
     * Each of these helpers bridges an Rx map to its Function1 and casts the Object result to the
     * setting's type.
     */
    private static final StreamType mapStreamType(Function1 mapper, Object ordinal) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(ordinal, "p0");
        return (StreamType) mapper.invoke(ordinal);
    }

    private static final TimeFormat mapTimeFormat(Function1 mapper, Object ordinal) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(ordinal, "p0");
        return (TimeFormat) mapper.invoke(ordinal);
    }

    private static final ClockKind mapPickerMode(Function1 mapper, Object ordinal) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(ordinal, "p0");
        return (ClockKind) mapper.invoke(ordinal);
    }

    private static final Theme mapTheme(Function1 mapper, Object ordinal) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(ordinal, "p0");
        return (Theme) mapper.invoke(ordinal);
    }

    public static final class SettingsPrefsCompanion {
        private SettingsPrefsCompanion() {
        }

        public SettingsPrefsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
