// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: corners of a size in dp, or of a percent of the
// shorter side (50 is a circle). It draws as a GradientDrawable (ComposeUiNode.shape).
package androidx.compose.foundation.shape;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * Unlike Compose's RoundedCornerShape, which is a Shape with an outline, this class only makes a
 * GradientDrawable.
 */
public final class RoundedCornerShape {
    private final float sizeDp;
    private final int percent;

    /** A size in dp (percent -1), or a percent of the shorter side. */
    public RoundedCornerShape(float sizeDp, int percent) {
        this.sizeDp = sizeDp;
        this.percent = percent;
    }

    public GradientDrawable drawable(Context context) {
        if (percent < 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(sizeDp * context.getResources().getDisplayMetrics().density);
            return drawable;
        }
        return new GradientDrawable() {
            @Override
            protected void onBoundsChange(Rect bounds) {
                super.onBoundsChange(bounds);
                setCornerRadius(Math.min(bounds.width(), bounds.height()) * percent / 100f);
            }
        };
    }
}
