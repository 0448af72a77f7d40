// Stand-in for androidx.compose.ui.layout.MeasureResult: the size, and the block that places
// the children.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;

public final class MeasureResult {
    public final int width;
    public final int height;
    public final Function1 place;

    MeasureResult(int width, int height, Function1 place) {
        this.width = width;
        this.height = height;
        this.place = place;
    }
}
