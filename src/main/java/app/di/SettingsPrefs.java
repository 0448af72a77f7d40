/*
 * Contract for app settings: vibration, audio stream type, signal before alarm, time format,
 * picker mode, theme and animal avatars. Each setting has a setter and an Observable of its value.
 */
package app.di;

import io.reactivex.Observable;

import app.audio.StreamType;
import app.model.ClockKind;
import app.model.Theme;
import app.model.TimeFormat;

public interface SettingsPrefs {
    void setVibrate(boolean value);

    Observable<StreamType> observeStreamType();

    void setSignalBeforeAlarm(boolean value);

    void setTimeFormat(TimeFormat timeFormat);

    Observable<TimeFormat> observeTimeFormat();

    Observable<ClockKind> observePickerMode();

    void setPickerMode(ClockKind clockKind);

    void setShowAnimalAvatars(boolean value);

    void setStreamType(StreamType streamType);

    Observable<Boolean> observeVibrate();

    void setTheme(Theme theme);

    Observable<Boolean> observeSignalBeforeAlarm();

    Observable<Theme> observeTheme();

    Observable<Boolean> observeShowAnimalAvatars();
}
