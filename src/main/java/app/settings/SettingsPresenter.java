package app.settings;

import S5.p_2;

import app.audio.StreamType;
import app.di.SettingsPrefs;
import app.model.ClockKind;
import app.model.Theme;
import app.model.TimeFormat;

/**
 * Reads and writes the user's settings (callers also name it ManagePreferencesUseCase).
 */
public final class SettingsPresenter {

    private final SettingsPrefs settingsPrefs;

    public SettingsPresenter(SettingsPrefs settingsPrefs) {
        this.settingsPrefs = settingsPrefs;
    }

    public final p_2<TimeFormat> observeTimeFormat() {
        return settingsPrefs.observeTimeFormat();
    }

    public final p_2<Theme> observeTheme() {
        return settingsPrefs.observeTheme();
    }

    public final p_2<ClockKind> observePickerMode() {
        return settingsPrefs.observePickerMode();
    }

    public final p_2<StreamType> observeStreamType() {
        return settingsPrefs.observeStreamType();
    }

    public final p_2<Boolean> observeVibrate() {
        return settingsPrefs.observeVibrate();
    }

    public final p_2<Boolean> observeSignalBeforeAlarm() {
        return settingsPrefs.observeSignalBeforeAlarm();
    }

    /** Whether tasks show their animal picture. */
    public final p_2<Boolean> observeAnimalAvatars() {
        return settingsPrefs.observeShowAnimalAvatars();
    }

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
