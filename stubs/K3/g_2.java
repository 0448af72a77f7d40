// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (obfuscated name K3.g_2): a rounded rectangle filled with its tint colour (black without a tint).
package K3;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable implements n_2 {
    private k_2 model;
    private ColorStateList tint;
    private int alpha = 255;
    private ColorFilter colorFilter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public g_2() {
        this(new k_2());
    }

    public g_2(k_2 model) {
        this.model = model;
    }

    @Override
    public void setShapeAppearanceModel(k_2 model) {
        this.model = model;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        int color = tint == null ? Color.BLACK : tint.getColorForState(getState(), tint.getDefaultColor());
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        paint.setColorFilter(colorFilter);
        rect.set(getBounds());
        float r = model == null ? 0f : model.cornerSize;
        canvas.drawRoundRect(rect, r, r, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setTint(int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
    }

    @Override
    public boolean isStateful() {
        return tint != null && tint.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (isStateful()) {
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public ConstantState getConstantState() {
        final k_2 m = model;
        final ColorStateList t = tint;
        final int a = alpha;
        return new ConstantState() {
            @Override
            public Drawable newDrawable() {
                g_2 copy = new g_2(m);
                copy.tint = t;
                copy.alpha = a;
                return copy;
            }

            @Override
            public int getChangingConfigurations() {
                return 0;
            }
        };
    }
}
