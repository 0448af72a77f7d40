// Stand-in for androidx.compose.ui.layout.Placeable: a measured child view, and its PlacementScope.
package androidx.compose.ui.layout;

import android.view.View;

public final class Placeable {
    private final View view;

    Placeable(View view) {
        this.view = view;
    }

    public int getWidth() {
        // Raw measured width; Compose coerces it into the constraints.
        return view.getMeasuredWidth();
    }

    public int getHeight() {
        return view.getMeasuredHeight();
    }

    public static final class PlacementScope {
        public PlacementScope() {
        }

        /** The z-index is not kept: children are drawn in the order they were added. */
        public void place(Placeable placeable, int x, int y, float zIndex) {
            View view = placeable.view;
            View parent = (View) view.getParent();
            int left = parent.getPaddingLeft() + x;
            int top = parent.getPaddingTop() + y;
            view.layout(left, top, left + placeable.getWidth(), top + placeable.getHeight());
        }
    }
}
