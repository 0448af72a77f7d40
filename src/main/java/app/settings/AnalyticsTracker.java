/*
 * Sends one named analytics event per settings action through the injected AnalyticsLogger. Each
 * public method maps one user action to one fixed event name and tags it with the same screen
 * name. No method adds a payload, so callers decide when an action counts.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import oblanor.infrastructure.AnalyticsLogger;

/**
 * Логирует аналитические события для SettingsViewModel
 */
public final class AnalyticsTracker {
    /**
     * Shared second argument of every event here, so all ten events are grouped under this one
     * screen name and change together if it is edited.
     */
    private static final String SCREEN_NAME = "sdvm";
    private final AnalyticsLogger analytics;

    /**
     * A null logger fails here through checkNotNullParameter, so the logging methods can use the
     * field without checking it.
     */
    public AnalyticsTracker(AnalyticsLogger analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void setTime() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_time", SCREEN_NAME, null, 4, null);
    }

    public final void setAnimalAvatars() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_animal_avatars", SCREEN_NAME, null, 4, null);
    }

    public final void setVibrate() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_vibrate", SCREEN_NAME, null, 4, null);
    }

    public final void setTheme() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_theme", SCREEN_NAME, null, 4, null);
    }

    public final void setStreamType() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_stream_type", SCREEN_NAME, null, 4, null);
    }

    public final void setPickerMode() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_picker_mode", SCREEN_NAME, null, 4, null);
    }

    public final void setSignalBeforeAlarm() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_signal_before_alarm", SCREEN_NAME, null, 4, null);
    }

    public final void setBatteryOptimisation() {
        AnalyticsLogger.logEvent$default(this.analytics, "set_battery_optimisation", SCREEN_NAME, null, 4, null);
    }

    public final void sendFeedback() {
        AnalyticsLogger.logEvent$default(this.analytics, "send_feedback", SCREEN_NAME, null, 4, null);
    }

    public final void shareApp() {
        AnalyticsLogger.logEvent$default(this.analytics, "share_app", SCREEN_NAME, null, 4, null);
    }
}
