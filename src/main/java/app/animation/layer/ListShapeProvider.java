package app.animation.layer;

import animations.BaseAnimation;
import animations.ListAnimation;

import java.util.List;

public class ListShapeProvider extends ListProvider {
    public ListShapeProvider(List list) {
        super(list);
    }

    @Override
    public BaseAnimation createContent() {
        // Wraps the list held by ListProvider in a ListAnimation.
        return new ListAnimation(values);
    }
}
