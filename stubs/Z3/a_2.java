// Stand-in for com.google.firebase.analytics.ktx.AnalyticsKt (Firebase Analytics ktx; obfuscated name Z3.a_2).
package Z3;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    /** getAnalytics(Firebase), i.e. Firebase.analytics. */
    public static FirebaseAnalytics a(E4.a_2 firebase) {
        return FirebaseAnalytics.getInstance();
    }
}
