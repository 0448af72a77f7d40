package com.airbnb.lottie.model.animatable;

/**
 * The animatable value of an AnimatableTransform that holds the opacity.
 */
public class AnimatableIntegerValue {
}
