// Stand-in for androidx.fragment.app.FragmentManager (obfuscated name androidx.fragment.app.v_2). The work is in
// FragmentManager; the stubs create only v_2, so a manager is both types.
package androidx.fragment.app;

public class v_2 extends FragmentManager {
    v_2() {
    }
}
