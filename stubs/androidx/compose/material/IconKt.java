// Stand-in for androidx.compose.material.IconKt: Icon(painter), in its compiled form (composer, change flags and
// default mask last; mask bit 8: no tint), under its plain name (the JVM name has a hash suffix). An ImageView of the
// painter (a Drawable, PainterResources_androidKt), tinted when a tint is given.
package androidx.compose.material;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Drawable painter, String contentDescription, Modifier modifier, long tint, Composer composer,
                         int changed, int mask) {
        ImageView view = new ImageView(composer.context());
        view.setImageDrawable(painter);
        view.setContentDescription(contentDescription);
        // If the tint is left at its default, none is applied; Compose tints with the current
        // content colour.
        if ((mask & 8) == 0 && Color.isSpecified(tint)) {
            view.setImageTintList(ColorStateList.valueOf(Color.argb(tint)));
        }
        composer.emit(view, (mask & 4) != 0 ? Modifier.Companion : modifier);
    }
}
