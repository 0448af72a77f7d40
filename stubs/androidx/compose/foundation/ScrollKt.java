// Stand-in for androidx.compose.foundation.ScrollKt: rememberScrollState and verticalScroll; the element is wrapped in
// a ScrollView.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int mask) {
        int start = (mask & 1) != 0 ? 0 : initial;
        return composer.cache(value -> value instanceof ScrollState, () -> new ScrollState(start));
    }

    /** The stand-in scrolls as a ScrollView does: enabled, the fling behaviour and the direction are not kept. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, Object flingBehavior,
                                          boolean reverseScrolling) {
        return modifier.with(new ComposeUiNode.Scroll(state));
    }
}
