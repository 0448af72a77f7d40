// Stand-in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Builds a new policy on each call and ignores composer and changed, where the library remembers
 * the policy.
 */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Spaced verticalArrangement,
                                                    Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new ComposeUiNode.Linear(true, verticalArrangement, horizontalAlignment.gravity);
    }
}
