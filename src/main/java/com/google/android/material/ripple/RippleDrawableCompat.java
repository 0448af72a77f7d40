/*
 * A Drawable that shows a MaterialShapeDrawable only while the view is enabled and also pressed,
 * focused or hovered. Drawing and every setter go to the delegate held in a
 * RippleDrawableCompatState; onStateChange forwards the state set and asks RippleUtils whether to
 * draw. That state object is the ConstantState, and newDrawable and mutate copy it, cloning the
 * delegate, so each drawable owns its own delegate and flag.
 */
package com.google.android.material.ripple;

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
public class RippleDrawableCompat extends Drawable implements Shapeable {
    /**
     * Not final, because mutate replaces it with a copy.
     */
    private RippleDrawableCompatState state;

    /**
     * Starts with a new MaterialShapeDrawable for model and with drawing off.
     */
    public RippleDrawableCompat(ShapeAppearanceModel model) {
        this(new RippleDrawableCompatState(new MaterialShapeDrawable(model)));
    }

    /**
     * Keeps the given state as it is; both callers pass a freshly built one.
     */
    private RippleDrawableCompat(RippleDrawableCompatState state) {
        this.state = state;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // shouldDrawDelegate starts false, so nothing is drawn before the first onStateChange.
        if (this.state.shouldDrawDelegate) {
            this.state.delegate.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable.ConstantState getConstantState() {
        // Returns the live state, so newDrawable copies the delegate and draw flag as they are at
        // that moment.
        return state;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // Reported from the delegate even while drawing is off.
        return this.state.delegate.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The delegate gets the same bounds, so it fills exactly this drawable's area.
        this.state.delegate.setBounds(bounds);
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onStateChange(int[] state) {
        // Reports a change if the wrapped drawable's state changed or the draw flag flipped, so
        // either one triggers a redraw.
        boolean handled = super.onStateChange(state);
        // setState runs on every change, even when the flag will not flip, so the delegate's state
        // always follows the view's.
        if (this.state.delegate.setState(state)) {
            handled = true;
        }
        boolean shouldDrawRipple = RippleUtils.shouldDrawRippleCompat(state);
        if (this.state.shouldDrawDelegate != shouldDrawRipple) {
            this.state.shouldDrawDelegate = shouldDrawRipple;
            // Example: a press on an enabled view flips the flag from false to true, so true is
            // returned even when the delegate reported no change.
            return true;
        } else {
            return handled;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        // Alpha, color filter, shape and tint are kept by the delegate while it is hidden and show
        // once drawing turns on.
        this.state.delegate.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.state.delegate.setColorFilter(colorFilter);
    }

    @Override // Shapeable
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.state.delegate.setShapeAppearanceModel(model);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int tintColor) {
        this.state.delegate.setTint(tintColor);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintList(ColorStateList tint) {
        this.state.delegate.setTintList(tint);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.state.delegate.setTintMode(tintMode);
    }

    @Override // android.graphics.drawable.Drawable
    public RippleDrawableCompat mutate() {
        // Each call gives this drawable a fresh state whose inner drawable is rebuilt from its
        // ConstantState, so it stops sharing with siblings.
        state = new RippleDrawableCompatState(this.state);
        return this;
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        // Always stateful, since views pass state only to stateful drawables and the draw flag
        // would otherwise never turn on.
        return true;
    }

    static final class RippleDrawableCompatState extends Drawable.ConstantState {
        /**
         * Package-private and mutable: the drawable changes these through its state reference.
         */
        MaterialShapeDrawable delegate;
        /**
         * Set only by onStateChange and by the copying constructor.
         */
        boolean shouldDrawDelegate;

        public RippleDrawableCompatState(RippleDrawableCompatState orig) {
            // The inner drawable is cloned through its ConstantState, not shared, and the cast
            // expects newDrawable to return a MaterialShapeDrawable.
            delegate = (MaterialShapeDrawable) orig.delegate.getConstantState().newDrawable();
            shouldDrawDelegate = orig.shouldDrawDelegate;
        }

        public RippleDrawableCompatState(MaterialShapeDrawable delegate) {
            this.delegate = delegate;
            shouldDrawDelegate = false;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public RippleDrawableCompat newDrawable() {
            // Every new drawable gets its own copied state, never this shared one.
            return new RippleDrawableCompat(new RippleDrawableCompatState(this));
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public int getChangingConfigurations() {
            // No configuration changes are reported.
            return 0;
        }
    }
}
