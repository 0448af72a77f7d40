// Stand-in for androidx.compose.foundation.layout.SizeKt: fillMaxWidth, height, width. The JVM names height-3ABfNKs
// and width-3ABfNKs (Dp value classes) are height and width here, with the same parameters.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.with(new ComposeUiNode.Size(0, Float.NaN, fraction));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.with(new ComposeUiNode.Size(1, height, 0f));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.with(new ComposeUiNode.Size(0, width, 0f));
    }
}
