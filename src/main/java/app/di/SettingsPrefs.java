package app.di;

import S5.p_2;

import app.audio.StreamType;
import app.model.ClockKind;
import app.model.Theme;
import app.model.TimeFormat;

/**
 * App settings, each with a setter and a stream of its stored value.
 */
public interface SettingsPrefs {
    void setVibrate(boolean value);

    p_2<StreamType> observeStreamType();

    void setSignalBeforeAlarm(boolean value);

    void setTimeFormat(TimeFormat timeFormat);

    p_2<TimeFormat> observeTimeFormat();

    p_2<ClockKind> observePickerMode();

    void setPickerMode(ClockKind clockKind);

    void setShowAnimalAvatars(boolean value);

    void setStreamType(StreamType streamType);

    p_2<Boolean> observeVibrate();

    void setTheme(Theme theme);

    p_2<Boolean> observeSignalBeforeAlarm();

    p_2<Theme> observeTheme();

    p_2<Boolean> observeShowAnimalAvatars();
}
