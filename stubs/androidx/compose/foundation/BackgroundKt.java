// Stand-in for androidx.compose.foundation.BackgroundKt: background(color, shape).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** Its JVM name background-bw27NRU (a Color value class) is background here, with the same parameters. */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.with(new ComposeUiNode.Background(color, shape));
    }
}
