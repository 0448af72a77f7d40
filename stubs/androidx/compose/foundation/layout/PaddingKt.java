// Stand-in for androidx.compose.foundation.layout.PaddingKt: padding(start, top, end, bottom). Its JVM name
// padding-qDBjuR0 (Dp value classes) is padding here, with the same parameters.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.with(new ComposeUiNode.Pad(start, top, end, bottom));
    }
}
