// Stand-in for androidx.compose.ui.layout.Placeable (obfuscated name z0.W_2; O0 = width, C0 = height): a measured
// child view. a_2 = its PlacementScope (h = place$default).
package z0;

import android.view.View;

public final class W_2 {
    private final View view;

    W_2(View view) {
        this.view = view;
    }

    public int O0() {
        return view.getMeasuredWidth();
    }

    public int C0() {
        return view.getMeasuredHeight();
    }

    public static final class a_2 {
        public a_2() {
        }

        public static void h(a_2 scope, W_2 placeable, int x, int y, float zIndex, int mask, Object marker) {
            View view = placeable.view;
            View parent = (View) view.getParent();
            int left = parent.getPaddingLeft() + x;
            int top = parent.getPaddingTop() + y;
            view.layout(left, top, left + placeable.O0(), top + placeable.C0());
        }
    }
}
