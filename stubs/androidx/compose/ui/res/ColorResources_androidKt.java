// Stand-in for androidx.compose.ui.res.ColorResources_androidKt: colorResource.
package androidx.compose.ui.res;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;

public final class ColorResources_androidKt {
    private ColorResources_androidKt() {
    }

    public static long colorResource(int id, Composer composer, int changed) {
        return Color.of(composer.context().getColor(id));
    }
}
