package fp.oblanor.screen.play;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Scrolling stays off until setCanScroll(true), because canScroll starts false and canScrollVertically() returns it.
 */
public final class ScrollEnabledLinearLayoutManager extends LinearLayoutManager {
    private boolean canScroll;

    public final void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll;
    }

    public ScrollEnabledLinearLayoutManager(Context context) {
        super(context);
    }
}
