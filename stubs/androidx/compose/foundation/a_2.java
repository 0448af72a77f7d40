// Stand-in for androidx.compose.foundation.BackgroundKt (obfuscated name androidx.compose.foundation.a_2;
// a = background(color, shape), b = its default-arguments form).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class a_2 {
    private a_2() {
    }

    public static Modifier a(e_2 modifier, long color, Object shape) {
        return modifier.with(new B0.g_2.Background(color, shape));
    }

    /** Mask bit 2: no shape, a rectangle. */
    public static Modifier b(e_2 modifier, long color, Object shape, int mask, Object marker) {
        return a(modifier, color, (mask & 2) != 0 ? null : shape);
    }
}
