// Stand-in for Lottie's com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

/** Holds the keyframes it animates between. */
public abstract class BaseKeyframeAnimation {
    /**
     * Stores keyframes only; the real class interpolates values.
     */
    protected final List<?> keyframes;

    protected BaseKeyframeAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
