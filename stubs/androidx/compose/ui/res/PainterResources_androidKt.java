// Stand-in for androidx.compose.ui.res.PainterResources_androidKt: painterResource; the painter is the resource's
// Drawable.
package androidx.compose.ui.res;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;

/**
 * Returns the Drawable itself, where Compose returns a Painter (bitmap or vector).
 */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static Drawable painterResource(int id, Composer composer, int changed) {
        return composer.context().getDrawable(id);
    }
}
