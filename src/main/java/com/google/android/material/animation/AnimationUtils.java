/*
 * Shared easing curves plus linear interpolation over float and int ranges; the five-argument lerp
 * rescales a fraction from a sub-range and then calls the three-argument float lerp.
 */
package com.google.android.material.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Abstract with no abstract members, so it is never instantiated directly; every member is static.
 */
public abstract class AnimationUtils {
    /**
     * Shared instances, reused by every caller.
     */
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
    /**
     * A DecelerateInterpolator built with no factor uses the platform default factor of 1.
     */
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * When the first two arguments are both ints, Java picks the int overload: lerp(0, 10, 0.25f)
     * gives 3, while lerp(0f, 10f, 0.25f) gives 2.5.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        // Not clamped: a fraction outside [0, 1] extrapolates. lerp(10, 20, 0.25) = 12.5.
        return startValue + fraction * (endValue - startValue);
    }

    // Maps fraction from [startFraction, endFraction] onto [startValue, endValue], clamped at both ends.
    public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // Example: lerp(0, 100, 0.2, 0.6, 0.4) maps 0.4 to (0.4 - 0.2) / 0.4 = 0.5 and
        // gives 50. Equal fractions never divide by zero, because one of the first two tests
        // always matches.
        return fraction <= startFraction ? startValue : (fraction >= endFraction ? endValue : AnimationUtils.lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction)));
    }

    public static int lerp(int startValue, int endValue, float fraction) {
        // Only the delta is rounded, half up: lerp(0, 10, 0.25) = 3, and lerp(10, 0, 0.25) =
        // 10 + round(-2.5) = 8.
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
