/*
 * An immutable model of a layer transform: nine animatable parts are fixed by the constructor and
 * read back through getters, and createAnimation passes the whole transform to a
 * TransformKeyframeAnimation. As a ContentModel it builds no drawable content.
 */
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieDrawable;

/**
 * Holds nine optional parts, all final and set only by the constructor. Any of them may be null.
 */
public class AnimatableTransform implements ContentModel {
    private final AnimatablePathValue anchorPoint;
    /**
     * Position alone has the general AnimatableValue type rather than a specific value class.
     */
    private final AnimatableValue position;
    private final AnimatableScaleValue scale;
    private final AnimatableFloatValue rotation;
    /**
     * Opacity is the integer value; the start and end opacities are float values.
     */
    private final AnimatableIntegerValue opacity;
    private final AnimatableFloatValue startOpacity;
    private final AnimatableFloatValue endOpacity;
    private final AnimatableFloatValue skew;
    private final AnimatableFloatValue skewAngle;

    /**
     * Every part is null, so every getter returns null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer parentLayer) {
        // A transform turns into no Content, so this returns null for any drawable and layer.
        return null;
    }

    /**
     * The animation gets this transform itself, not copies of its parts.
     */
    public TransformKeyframeAnimation createAnimation() {
        return new TransformKeyframeAnimation(this);
    }

    public AnimatablePathValue getAnchorPoint() {
        // The getters hand back the held objects themselves, and a null part stays null.
        return this.anchorPoint;
    }

    public AnimatableFloatValue getEndOpacity() {
        return this.endOpacity;
    }

    public AnimatableIntegerValue getOpacity() {
        return this.opacity;
    }

    public AnimatableValue getPosition() {
        return this.position;
    }

    public AnimatableFloatValue getRotation() {
        return this.rotation;
    }

    public AnimatableScaleValue getScale() {
        return this.scale;
    }

    public AnimatableFloatValue getSkew() {
        return this.skew;
    }

    public AnimatableFloatValue getSkewAngle() {
        return this.skewAngle;
    }

    public AnimatableFloatValue getStartOpacity() {
        return this.startOpacity;
    }

    /**
     * Five parameters share the type AnimatableFloatValue, so swapped arguments still compile. Keep
     * call sites in this order.
     */
    public AnimatableTransform(AnimatablePathValue anchorPoint, AnimatableValue position, AnimatableScaleValue scale, AnimatableFloatValue rotation, AnimatableIntegerValue opacity, AnimatableFloatValue startOpacity, AnimatableFloatValue endOpacity, AnimatableFloatValue skew, AnimatableFloatValue skewAngle) {
        // Each argument is stored as given, with no null check and no copy.
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
