/*
 * Sends an event to debug logging and to Firebase Analytics. The Firebase name is the event name
 * and tag joined by an underscore, so "stop_playing" with tag "ps" becomes "stop_playing_ps".
 */
package oblanor.infrastructure;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import timber.log.Timber;

/**
 * Logs each event to the Timber logger and to Firebase Analytics.
 */
public final class AnalyticsLogger {

    /**
     * Fetched once, when the logger is constructed, through the Firebase KTX accessor.
     */
    private final FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

    /**
     * Bit 4 of mask marks params as omitted, and omitted params become an empty map.
     */
    public static void logEvent$default(AnalyticsLogger analyticsLogger, String eventName, String tag, Map params, int mask, Object marker) {
        if ((mask & 4) != 0) {
            params = MapsKt.emptyMap();
        }
        analyticsLogger.logEvent(eventName, tag, params);
    }

    public final void logEvent(String eventName, String tag, Map params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(params, "params");
        // Timber gets only the bare event name under the tag; the parameters go to Firebase alone.
        Timber.tag(tag).d(eventName);
        this.firebaseAnalytics.logEvent(eventName + "_" + tag, toBundle(params));
    }

    private final Bundle toBundle(Map params) {
        Bundle bundle = new Bundle();
        // Each key and value is cast to String, so a non-String entry throws ClassCastException;
        // an empty map gives an empty Bundle.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        return bundle;
    }
}
