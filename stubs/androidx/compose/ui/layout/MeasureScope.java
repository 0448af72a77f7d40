// Stand-in for androidx.compose.ui.layout.MeasureScope: layout, the result of a size and the block that places the
// children (the alignment lines are not kept).
package androidx.compose.ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope extends IntrinsicMeasureScope {
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, placementBlock);
    }
}
