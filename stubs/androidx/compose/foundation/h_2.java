// Stand-in for androidx.compose.foundation.ScrollKt (obfuscated name androidx.compose.foundation.h_2;
// a = rememberScrollState, d = verticalScroll's default-arguments form): the element is wrapped in a ScrollView.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class h_2 {
    private h_2() {
    }

    /** androidx.compose.foundation.ScrollState: the scroll offset in pixels, kept across runs. */
    public static final class ScrollState {
        public int value;

        ScrollState(int value) {
            this.value = value;
        }
    }

    public static ScrollState a(int initial, P.n_2 composer, int changed, int mask) {
        int start = (mask & 1) != 0 ? 0 : initial;
        return composer.cache(value -> value instanceof ScrollState, () -> new ScrollState(start));
    }

    public static Modifier d(e_2 modifier, ScrollState state, boolean enabled, Object flingBehavior, boolean reverseScrolling, int mask, Object marker) {
        return modifier.with(new B0.g_2.Scroll(state));
    }
}
