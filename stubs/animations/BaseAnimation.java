// Stand-in for Lottie's com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation (invented name animations.BaseAnimation).
package animations;

import java.util.List;

/** Holds the keyframes it animates between. */
public abstract class BaseAnimation {
    protected final List<?> keyframes;

    protected BaseAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
