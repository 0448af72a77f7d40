/*
 * Holds fixed default settings as static constants and exposes them through a single INSTANCE: a
 * OneTime interval, CLOCK kind, ALARM stream type and DARK theme. The values are set once when the
 * class loads, and each getter always returns the same object.
 */
package app.model;

import app.audio.StreamType;

/**
 * Default values of the app settings
 */

public final class TaskDefaults{

    public static final TaskDefaults INSTANCE = new TaskDefaults();

    private static final TimeFormat timeFormat =
            TimeFormat.HOURS24;

    private static final Theme theme =
            Theme.DARK;

    private static final Interval interval =
            Interval.OneTime.INSTANCE;

    private static final StreamType type =
            StreamType.ALARM;

    private static final ClockKind clockKind =
            ClockKind.CLOCK;

    private TaskDefaults(){
    }

    public final Interval getInterval() {
        return interval;
    }

    public final ClockKind getClockKind() {
        return clockKind;
    }

    public final StreamType getType() {
        return type;
    }

    public final Theme getTheme() {
        return theme;
    }
}
