/*
 * Static no-op bodies called by AnimatorListener's default methods. They receive the listener and
 * the animation but ignore both, and the private constructor prevents instances.
 */
package app.ui;

import android.animation.Animator;

/**
 * The default bodies of AnimatorListener's callbacks: nothing.
 */
public final class AnimatorListenerDefaults {

    private AnimatorListenerDefaults() {
    }

    public static void onAnimationStart(AnimatorListener listener, Animator animation) {
    }

    public static void onAnimationEnd(AnimatorListener listener, Animator animation) {
    }

    public static void onAnimationCancel(AnimatorListener listener, Animator animation) {
    }

    public static void onAnimationRepeat(AnimatorListener listener, Animator animation) {
    }
}
