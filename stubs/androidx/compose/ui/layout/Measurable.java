// Stand-in for androidx.compose.ui.layout.Measurable: a child view. Its JVM name measure-BRTryo0 (Constraints is a
// value class) is measure here, with the same parameter. Constraints are packed in a long as 16 bits each of min
// width, max width, min height, max height (0xFFFF: none).
package androidx.compose.ui.layout;

import android.view.View;

public final class Measurable {
    static final int INFINITY = 0xFFFF;
    private final View view;

    public Measurable(View view) {
        this.view = view;
    }

    /**
     * Measuring a child twice per pass works; Compose throws.
     */
    public Placeable measure(long constraints) {
        view.measure(spec(constraints >>> 48, constraints >>> 32), spec(constraints >>> 16, constraints));
        return new Placeable(view);
    }

    private static int spec(long min, long max) {
        int low = (int) (min & INFINITY);
        int high = (int) (max & INFINITY);
        if (high == INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        // A minimum short of the maximum is lost to AT_MOST; Compose coerces the measured size up
        // to it.
        return View.MeasureSpec.makeMeasureSpec(high, low == high ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) Math.min(minWidth, INFINITY) << 48) | ((long) Math.min(maxWidth, INFINITY) << 32)
                | ((long) Math.min(minHeight, INFINITY) << 16) | Math.min(maxHeight, INFINITY);
    }

    /** The constraints of a parent's measure specs. */
    public static long constraints(int widthSpec, int heightSpec) {
        int[] width = range(widthSpec);
        int[] height = range(heightSpec);
        return pack(width[0], width[1], height[0], height[1]);
    }

    private static int[] range(int spec) {
        int size = View.MeasureSpec.getSize(spec);
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY:
                return new int[]{size, size};
            case View.MeasureSpec.AT_MOST:
                return new int[]{0, size};
            default:
                return new int[]{0, INFINITY};
        }
    }
}
