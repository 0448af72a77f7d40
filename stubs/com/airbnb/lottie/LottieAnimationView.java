// Stand-in for com.airbnb.lottie.LottieAnimationView (Lottie): an ImageView that times a play without rendering frames.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A play runs a ValueAnimator of DURATION_MS / |speed|, forwards for a positive speed and backwards
 * for a negative one; animator listeners get its start and end. No composition is loaded, so
 * nothing is drawn.
 */
public class LottieAnimationView extends ImageView {
    /**
     * A fixed second stands in for the duration that real Lottie takes from the loaded
     * composition.
     */
    static final long DURATION_MS = 1000L;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float speed = 1f;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Plays from the start (from the end when the speed is negative). */
    public void playAnimation() {
        animator.setDuration(speed == 0f ? DURATION_MS : (long) (DURATION_MS / Math.abs(speed)));
        if (speed < 0f) {
            animator.reverse();
        } else {
            animator.start();
        }
    }

    public void pauseAnimation() {
        animator.pause();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }
}
