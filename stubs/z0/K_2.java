// Stand-in for androidx.compose.ui.layout.MeasureResult (obfuscated name z0.K_2): the size, and the block that places
// the children.
package z0;

import kotlin.jvm.functions.Function1;

public final class K_2 {
    public final int width;
    public final int height;
    public final Function1 place;

    K_2(int width, int height, Function1 place) {
        this.width = width;
        this.height = height;
        this.place = place;
    }
}
