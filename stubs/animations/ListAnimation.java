// Stand-in for Lottie's com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation (invented name animations.ListAnimation).
package animations;

import java.util.List;

public class ListAnimation extends BaseAnimation {
    public ListAnimation(List<?> keyframes) {
        super(keyframes);
    }
}
