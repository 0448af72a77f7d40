// Stand-in for androidx.compose.material.IconKt (obfuscated name N.a0_2; a = Icon(painter)): an ImageView of the
// painter (a Drawable, E0.e_2), tinted when a tint is given (mask bit 8: no tint).
package N;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.compose.ui.e_2;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(Drawable painter, String contentDescription, e_2 modifier, long tint, P.n_2 composer,
                         int changed, int mask) {
        ImageView view = new ImageView(composer.context());
        view.setImageDrawable(painter);
        view.setContentDescription(contentDescription);
        if ((mask & 8) == 0 && j0.w0_2.isSpecified(tint)) {
            view.setImageTintList(ColorStateList.valueOf(j0.w0_2.argb(tint)));
        }
        composer.emit(view, (mask & 4) != 0 ? e_2.a_5 : modifier);
    }
}
