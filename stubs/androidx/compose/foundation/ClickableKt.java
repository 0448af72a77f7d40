// Stand-in for androidx.compose.foundation.ClickableKt: clickable (its callers leave enabled at true; the label and
// role are not kept).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** Its JVM name clickable-XHw0xAI (a Role value class) is clickable here, with the same parameters. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        return modifier.with(new ComposeUiNode.Click(onClick));
    }
}
