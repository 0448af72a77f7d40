// Stand-in for Lottie's com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation.
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Takes any list, while the real class takes shape keyframes.
     */
    public ShapeKeyframeAnimation(List<?> keyframes) {
        super(keyframes);
    }
}
