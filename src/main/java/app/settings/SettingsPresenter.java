/*
 * Thin pass-through between the settings screen and SettingsPrefs. Every observe method returns
 * the preference's Observable as is, and every setter writes straight to the matching preference,
 * with no caching, validation or threading of its own. Each setting has one observe method and one
 * set method, and both reach the same preference.
 */
package app.settings;

import io.reactivex.Observable;

import app.audio.StreamType;
import app.di.SettingsPrefs;
import app.model.ClockKind;
import app.model.Theme;
import app.model.TimeFormat;

/**
 * Reads and writes the user's settings.
 */
public final class SettingsPresenter {

    private final SettingsPrefs settingsPrefs;

    public SettingsPresenter(SettingsPrefs settingsPrefs) {
        this.settingsPrefs = settingsPrefs;
    }

    public final Observable<TimeFormat> observeTimeFormat() {
        return settingsPrefs.observeTimeFormat();
    }

    public final Observable<Theme> observeTheme() {
        return settingsPrefs.observeTheme();
    }

    /**
     * Picker mode is stored as a ClockKind value. The method name and the type differ, but both
     * methods reach the same preference.
     */
    public final Observable<ClockKind> observePickerMode() {
        return settingsPrefs.observePickerMode();
    }

    public final Observable<StreamType> observeStreamType() {
        return settingsPrefs.observeStreamType();
    }

    public final Observable<Boolean> observeVibrate() {
        return settingsPrefs.observeVibrate();
    }

    public final Observable<Boolean> observeSignalBeforeAlarm() {
        return settingsPrefs.observeSignalBeforeAlarm();
    }

    /** Whether tasks show their animal picture. */
    public final Observable<Boolean> observeAnimalAvatars() {
        // Presenter and preference names differ here: both the observe and set methods go to
        // ShowAnimalAvatars.
        return settingsPrefs.observeShowAnimalAvatars();
    }

    /**
     * Setters return nothing and report no failure; any change seen through the observables comes
     * from SettingsPrefs.
     */
    public final void setTimeFormat(TimeFormat timeFormat) {
        settingsPrefs.setTimeFormat(timeFormat);
    }

    public final void setTheme(Theme theme) {
        settingsPrefs.setTheme(theme);
    }

    public final void setPickerMode(ClockKind clockKind) {
        settingsPrefs.setPickerMode(clockKind);
    }

    public final void setStreamType(StreamType streamType) {
        settingsPrefs.setStreamType(streamType);
    }

    public final void setVibrate(boolean value) {
        settingsPrefs.setVibrate(value);
    }

    public final void setSignalBeforeAlarm(boolean value) {
        settingsPrefs.setSignalBeforeAlarm(value);
    }

    public final void setAnimalAvatars(boolean value) {
        settingsPrefs.setShowAnimalAvatars(value);
    }
}
