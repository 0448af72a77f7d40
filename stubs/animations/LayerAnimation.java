// Stand-in for Lottie's com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation (invented name animations.LayerAnimation).
package animations;

import models.ContentFactory;

/** Wraps the transform it animates (the program's LayerConfig, seen here as a ContentFactory). */
public class LayerAnimation {
    private final ContentFactory transform;

    public LayerAnimation(ContentFactory transform) {
        this.transform = transform;
    }
}
