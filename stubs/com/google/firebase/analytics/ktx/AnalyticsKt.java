// Stand-in for com.google.firebase.analytics.ktx.AnalyticsKt (Firebase Analytics ktx).
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    /** Firebase.analytics. */
    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        // The library passes the default FirebaseApp's application context here.
        return FirebaseAnalytics.getInstance();
    }
}
