// Stand-in for androidx.compose.ui.Alignment (real name, for Kotlin callers); the values are c0.c_2's.
package androidx.compose.ui;

import android.view.Gravity;

import c0.c_2;

public final class Alignment {
    public static final c_2 Center = new c_2(Gravity.CENTER);
    public static final c_2 CenterStart = new c_2(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final c_2 CenterEnd = new c_2(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final c_2.b_2 CenterHorizontally = c_2.a.j();
    public static final c_2.c_3 CenterVertically = c_2.a.k();

    private Alignment() {
    }
}
