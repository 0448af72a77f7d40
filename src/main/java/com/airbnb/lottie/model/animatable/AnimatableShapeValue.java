/*
 * A shape value that stores its keyframe list in BaseAnimatableValue and builds a new
 * ShapeKeyframeAnimation over that same list on each createAnimation call.
 */
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import java.util.List;

public class AnimatableShapeValue extends BaseAnimatableValue {
    public AnimatableShapeValue(List keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        // Wraps the keyframes held by BaseAnimatableValue in a ShapeKeyframeAnimation.
        return new ShapeKeyframeAnimation(keyframes);
    }
}
