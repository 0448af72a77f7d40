package com.airbnb.lottie.model.animatable;

/**
 * The animatable value of an AnimatableTransform that holds a float part (rotation, skew, skew angle, start and end opacity).
 */
public class AnimatableFloatValue {
}
