// Stand-in for androidx.compose.foundation.layout.SizeKt (obfuscated name androidx.compose.foundation.layout.s_2;
// g = fillMaxWidth's default-arguments form, h = height, r = width).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class s_2 {
    private s_2() {
    }

    public static Modifier g(e_2 modifier, float fraction, int mask, Object marker) {
        return modifier.with(new B0.g_2.Size(0, Float.NaN, (mask & 1) != 0 ? 1f : fraction));
    }

    public static Modifier h(e_2 modifier, float height) {
        return modifier.with(new B0.g_2.Size(1, height, 0f));
    }

    public static Modifier r(e_2 modifier, float width) {
        return modifier.with(new B0.g_2.Size(0, width, 0f));
    }
}
