package app.ui.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Delegates drawing, bounds, alpha, tint and shape to a wrapped MaterialShapeDrawable, but draws nothing until a
 * state change turns drawing on.
 */
public class ShapeAppearanceDrawable extends Drawable implements Shapeable {
    private ShapeAppearanceDrawable.DrawableState state;

    public ShapeAppearanceDrawable(ShapeAppearanceModel model) {
        this(new ShapeAppearanceDrawable.DrawableState(new MaterialShapeDrawable(model)));
    }

    private ShapeAppearanceDrawable(ShapeAppearanceDrawable.DrawableState state) {
        this.state = state;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // stateEnabled starts false, so nothing is drawn before the first onStateChange.
        if (this.state.stateEnabled) {
            this.state.drawable.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return this.state.drawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.state.drawable.setBounds(bounds);
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onStateChange(int[] state) {
        // Reports a change if the wrapped drawable's state changed or the draw flag flipped, so
        // either one triggers a redraw.
        boolean handled = super.onStateChange(state);
        if (this.state.drawable.setState(state)) {
            handled = true;
        }
        boolean z = app.ui.shape.StateHelper.shouldDraw(state);
        if (this.state.stateEnabled != z) {
            this.state.stateEnabled = z;
            return true;
        } else {
            return handled;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.state.drawable.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.state.drawable.setColorFilter(colorFilter);
    }

    @Override // Shapeable
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.state.drawable.setShapeAppearanceModel(model);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int tintColor) {
        this.state.drawable.setTint(tintColor);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintList(ColorStateList tint) {
        this.state.drawable.setTintList(tint);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.state.drawable.setTintMode(tintMode);
    }

    @Override // android.graphics.drawable.Drawable
    public ShapeAppearanceDrawable mutate() {
        // Each call gives this drawable a fresh state whose inner drawable is rebuilt from its
        // ConstantState, so it stops sharing with siblings.
        state = new ShapeAppearanceDrawable.DrawableState(this.state);
        return this;
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        // Always stateful, since views pass state only to stateful drawables and the draw flag
        // would otherwise never turn on.
        return true;
    }

    static final class DrawableState extends Drawable.ConstantState {
        MaterialShapeDrawable drawable;
        boolean stateEnabled;

        public DrawableState(ShapeAppearanceDrawable.DrawableState orig) {
            // The inner drawable is cloned through its ConstantState, not shared, and the cast
            // expects newDrawable to return a MaterialShapeDrawable.
            drawable = (MaterialShapeDrawable) orig.drawable.getConstantState().newDrawable();
            stateEnabled = orig.stateEnabled;
        }

        public DrawableState(MaterialShapeDrawable drawable) {
            this.drawable = drawable;
            stateEnabled = false;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public ShapeAppearanceDrawable newDrawable() {
            // Every new drawable gets its own copied state, never this shared one.
            return new ShapeAppearanceDrawable(new ShapeAppearanceDrawable.DrawableState(this));
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public int getChangingConfigurations() {
            // No configuration changes are reported.
            return 0;
        }
    }
}
