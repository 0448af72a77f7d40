package app.animation.layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

/**
 * An animatable value given as a list of keyframes; subclasses build the animation that plays them.
 */
public abstract class ListProvider {
    protected final List values;

    public ListProvider(List values) {
        this.values = values;
    }

    public abstract BaseKeyframeAnimation createContent();
}
