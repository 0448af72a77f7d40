// Stand-in for com.google.firebase.ktx.Firebase (Firebase common ktx; obfuscated name E4.a_2): the receiver object of Firebase.analytics.
package E4;

public final class a_2 {
    /** INSTANCE. */
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
