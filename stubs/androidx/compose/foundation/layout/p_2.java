// Stand-in for androidx.compose.foundation.layout.PaddingKt (obfuscated name androidx.compose.foundation.layout.p_2;
// l = padding(start, top, end, bottom), m = its default-arguments form).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class p_2 {
    private p_2() {
    }

    public static Modifier l(e_2 modifier, float start, float top, float end, float bottom) {
        return modifier.with(new B0.g_2.Pad(start, top, end, bottom));
    }

    public static Modifier m(e_2 modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return l(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
