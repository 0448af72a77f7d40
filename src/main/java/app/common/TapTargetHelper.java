/*
 * Static helpers used while building the intro's tap targets. withRadius changes the target it is
 * given rather than a copy; styleTooltip leaves the builder untouched.
 */
package app.common;

import com.getkeepsafe.taptargetview.TapTarget;

/**
 * Shared look of the intro's tap targets and tooltips.
 */
public final class TapTargetHelper {

    private TapTargetHelper() {
    }

    /**
     * Sets the radius of the target circle, in dp, and returns the same target.
     */
    public static <T extends TapTarget> T withRadius(T target, int radius) {
        target.targetRadius(radius);
        return target;
    }

    /**
     * The tooltips keep the builder's own look; the same builder is returned for chaining.
     */
    public static R4.l_2.a_2 styleTooltip(R4.l_2.a_2 builder) {
        return builder;
    }
}
