// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar: a bar added at the bottom of the nearest suitable FrameLayout for a while.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /** The bar on screen; showing another one dismisses it. */
    private static BaseTransientBottomBar current;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    final ViewGroup targetParent;
    final View view;
    private final int duration;
    private View anchorView;
    private final Runnable dismissRunnable = this::dismiss;

    protected BaseTransientBottomBar(ViewGroup targetParent, View content, int duration) {
        this.targetParent = targetParent;
        this.view = content;
        this.duration = duration;
    }

    /** The FrameLayout with id android.R.id.content above view, else the outermost FrameLayout. */
    static ViewGroup findSuitableParent(View view) {
        FrameLayout fallback = null;
        View v = view;
        while (v != null) {
            // No CoordinatorLayout check here; the library returns the first CoordinatorLayout it
            // meets, so this stub may attach the bar to another container.
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    return (ViewGroup) v;
                }
                fallback = (FrameLayout) v;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return fallback;
    }

    /** The bar sits just above anchor. */
    public BaseTransientBottomBar setAnchorView(View anchor) {
        this.anchorView = anchor;
        return this;
    }

    public void show() {
        if (current != null && current != this) {
            current.dismiss();
        }
        current = this;
        if (targetParent == null) {
            return;
        }
        if (view.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            targetParent.addView(view, lp);
        }
        if (anchorView != null) {
            view.post(this::placeAboveAnchor);
        }
        handler.removeCallbacks(dismissRunnable);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(dismissRunnable, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    private void placeAboveAnchor() {
        if (anchorView == null || view.getParent() != targetParent) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] parentPos = new int[2];
        anchorView.getLocationInWindow(anchorPos);
        targetParent.getLocationInWindow(parentPos);
        int anchorTop = anchorPos[1] - parentPos[1];
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.bottomMargin = Math.max(0, targetParent.getHeight() - anchorTop);
        view.setLayoutParams(lp);
    }

    /**
     * Package-private in this stub, while the library's dismiss() is public, so code outside this
     * package cannot close a bar early.
     */
    void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (current == this) {
            current = null;
        }
    }
}
