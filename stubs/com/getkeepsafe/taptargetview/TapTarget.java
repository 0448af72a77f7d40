// Stand-in for com.getkeepsafe.taptargetview.TapTarget (TapTargetView): the view to point at and its texts.
package com.getkeepsafe.taptargetview;

import android.view.View;

/**
 * Keeps only the view, the texts and the radius; the real TapTarget also sets colors, icons and
 * cancelability.
 */
public class TapTarget {
    final View view;
    final CharSequence title;
    final CharSequence description;
    int targetRadius = 44;

    TapTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, CharSequence title) {
        return forView(view, title, null);
    }

    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        return new TapTarget(view, title, description);
    }

    /** The radius of the target circle, in dp. */
    public TapTarget targetRadius(int radius) {
        this.targetRadius = radius;
        return this;
    }
}
