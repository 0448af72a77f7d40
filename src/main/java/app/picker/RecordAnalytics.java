/*
 * Sends record-screen analytics events through the AnalyticsLogger, each one under the category
 * "rvm". Most methods log a fixed event name with no parameters through the logger's
 * default-argument helper. trackRecordSuccess alone adds a parameter: the whole minutes from the
 * TimeProvider's current time to the scheduled task time.
 */
package app.picker;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.di.TimeProvider;
import oblanor.infrastructure.AnalyticsLogger;

import java.util.concurrent.TimeUnit;

public final class RecordAnalytics {

    private final AnalyticsLogger analytics;
    private final TimeProvider timeProvider;

    public RecordAnalytics(AnalyticsLogger analytics, TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.analytics = analytics;
        this.timeProvider = timeProvider;
    }

    /**
     * TimeUnit conversion truncates toward zero. A task 150,000 ms ahead gives 2, one 30,000 ms
     * ahead gives 0, and one 90,000 ms behind gives -1, so past times yield zero or negative
     * minutes.
     */
    private final long minutesFromNow(long taskTimeMs) {
        long diffMillis = taskTimeMs - timeProvider.currentMillis();
        return TimeUnit.MILLISECONDS.toMinutes(diffMillis);
    }

    public final void trackApplyEdit() {
        // In logEvent$default, the mask 4 marks the third argument, the parameter map, as left at
        // its default, so the null passed in that slot is not used. Every track method below
        // except trackRecordSuccess follows this same call shape.
        AnalyticsLogger.logEvent$default(analytics, "apply_edit", "rvm", null, 4, null);
    }

    public final void trackNativePickerDateSet() {
        AnalyticsLogger.logEvent$default(analytics, "native_picker_date_set", "rvm", null, 4, null);
    }

    public final void trackIntervalSelected() {
        AnalyticsLogger.logEvent$default(analytics, "interval_selected", "rvm", null, 4, null);
    }

    public final void trackRecordError() {
        AnalyticsLogger.logEvent$default(analytics, "record_error", "rvm", null, 4, null);
    }

    /**
     * taskTimeMs is subtracted from TimeProvider.currentMillis, so it must be epoch milliseconds
     * on the same clock.
     */
    public final void trackRecordSuccess(long taskTimeMs) {
        long mins = minutesFromNow(taskTimeMs);
        // The minute count is sent as a decimal string under the key mins_to_schedule, in a
        // single-entry map.
        analytics.logEvent("record_success", "rvm", MapsKt.mapOf(
                TuplesKt.to("mins_to_schedule", String.valueOf(mins))
        ));
    }

    public final void trackRecordingAcceptButton() {
        AnalyticsLogger.logEvent$default(analytics, "recording_accept_button", "rvm", null, 4, null);
    }

    public final void trackRecordingCancelled() {
        AnalyticsLogger.logEvent$default(analytics, "recording_cancelled", "rvm", null, 4, null);
    }

    public final void trackRecordingCancelButton() {
        AnalyticsLogger.logEvent$default(analytics, "recording_cancel_button", "rvm", null, 4, null);
    }

    public final void trackRecordingFinished() {
        AnalyticsLogger.logEvent$default(analytics, "recording_finished", "rvm", null, 4, null);
    }

    public final void trackRecordButton() {
        AnalyticsLogger.logEvent$default(analytics, "record_button", "rvm", null, 4, null);
    }

    public final void trackRepeatsSet() {
        AnalyticsLogger.logEvent$default(analytics, "repeats_set", "rvm", null, 4, null);
    }

    public final void trackResetTimeButton() {
        AnalyticsLogger.logEvent$default(analytics, "reset_time_button", "rvm", null, 4, null);
    }

    public final void trackSwitchToLongMode() {
        AnalyticsLogger.logEvent$default(analytics, "switch_to_long_mode", "rvm", null, 4, null);
    }

    public final void trackTopDate() {
        AnalyticsLogger.logEvent$default(analytics, "top_date", "rvm", null, 4, null);
    }

    public final void trackTopPicker() {
        AnalyticsLogger.logEvent$default(analytics, "top_picker", "rvm", null, 4, null);
    }

    public final void trackTopTimeInPast() {
        AnalyticsLogger.logEvent$default(analytics, "top_time_time_in_past", "rvm", null, 4, null);
    }

    public final void trackCancelEdit() {
        AnalyticsLogger.logEvent$default(analytics, "cancel_edit", "rvm", null, 4, null);
    }

    public final void trackTopTime() {
        AnalyticsLogger.logEvent$default(analytics, "top_time", "rvm", null, 4, null);
    }
}
