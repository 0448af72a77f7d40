// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (obfuscated name E0.e_2; c = painterResource):
// the painter is the resource's Drawable.
package E0;

import android.graphics.drawable.Drawable;

public final class e_2 {
    private e_2() {
    }

    public static Drawable c(int id, P.n_2 composer, int changed) {
        return composer.context().getDrawable(id);
    }
}
