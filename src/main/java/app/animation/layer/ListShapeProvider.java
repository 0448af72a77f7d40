package app.animation.layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import java.util.List;

public class ListShapeProvider extends ListProvider {
    public ListShapeProvider(List list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation createContent() {
        // Wraps the list held by ListProvider in a ShapeKeyframeAnimation.
        return new ShapeKeyframeAnimation(values);
    }
}
