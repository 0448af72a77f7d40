// Stand-in for Lottie's com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.content.ContentModel;

/** Wraps the transform it animates (an AnimatableTransform, seen here as a ContentModel). */
public class TransformKeyframeAnimation {
    private final ContentModel transform;

    public TransformKeyframeAnimation(ContentModel transform) {
        this.transform = transform;
    }
}
