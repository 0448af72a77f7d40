/*
 * Every Animator callback has a default body that forwards, with this listener, to the matching
 * static no-op in AnimatorListenerDefaults. An implementation may override any subset of
 * callbacks, and the rest do nothing.
 */
package app.ui;

import android.animation.Animator;

/**
 * An animator listener whose callbacks all default to doing nothing, so an implementer overrides
 * only what it needs.
 */
public interface AnimatorListener extends Animator.AnimatorListener {

    @Override
    default void onAnimationStart(Animator animation) {
        AnimatorListenerDefaults.onAnimationStart(this, animation);
    }

    @Override
    default void onAnimationEnd(Animator animation) {
        AnimatorListenerDefaults.onAnimationEnd(this, animation);
    }

    @Override
    default void onAnimationCancel(Animator animation) {
        AnimatorListenerDefaults.onAnimationCancel(this, animation);
    }

    @Override
    default void onAnimationRepeat(Animator animation) {
        AnimatorListenerDefaults.onAnimationRepeat(this, animation);
    }
}
