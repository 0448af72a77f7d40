// Stand-in for androidx.compose.foundation.layout.BoxKt: Box(modifier) and maybeCachedBoxMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;

public final class BoxKt {
    private BoxKt() {
    }

    /** A box without content: an empty FrameLayout. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        composer.open(maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false));
        composer.emit(composer.close().realize(composer.context()), modifier);
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Ignores propagateMinConstraints, which in androidx passes the box's minimum size on to
        // its children.
        return new ComposeUiNode.Stack(alignment.gravity);
    }
}
