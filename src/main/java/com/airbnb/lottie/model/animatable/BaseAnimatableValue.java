/*
 * Holds the raw keyframe list that subclasses read through the protected field.
 */
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

/**
 * An animatable value given as a list of keyframes; subclasses build the animation that plays them.
 */
public abstract class BaseAnimatableValue {
    protected final List keyframes;

    public BaseAnimatableValue(List keyframes) {
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through.
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation createAnimation();
}
