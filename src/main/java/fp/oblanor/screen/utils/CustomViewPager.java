/*
 * Wraps ViewPager with a switch over its own touch handling: while it is off, both intercept and
 * touch return false, so the pager neither steals gestures from its pages nor consumes the ones
 * sent to it.
 */
package fp.oblanor.screen.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be switched off. While it is off, touches go on to
 * the pages and to the parents; setCurrentItem still changes the page.
 */
public class CustomViewPager extends ViewPager {
    private boolean swipingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setSwipingEnabled(boolean enabled) {
        this.swipingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with swiping off ViewPager never sees the event and cannot
        // begin a drag.
        return swipingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipingEnabled && super.onTouchEvent(ev);
    }
}
