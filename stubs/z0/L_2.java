// Stand-in for androidx.compose.ui.layout.MeasureScope's default members (obfuscated name z0.L_2; b = layout$default).
package z0;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class L_2 {
    private L_2() {
    }

    public static K_2 b(M_2 scope, int width, int height, Map alignmentLines, Function1 placementBlock, int mask, Object marker) {
        return new K_2(width, height, placementBlock);
    }
}
