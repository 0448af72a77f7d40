// Stand-in for androidx.activity.ComponentActivity (obfuscated name c.j_2; c = getOnBackPressedDispatcher).
// All behaviour is in androidx.activity.ComponentActivity.
package c;

public class j_2 extends androidx.activity.ComponentActivity {
    /** getOnBackPressedDispatcher */
    public final x_2 c() {
        return getOnBackPressedDispatcher();
    }
}
