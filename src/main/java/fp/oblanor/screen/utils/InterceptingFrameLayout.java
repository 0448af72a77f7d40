/*
 * Lets a layout take every touch meant for its children and forward it, in shifted coordinates, to
 * one chosen view. Intercepting sends the gesture to this layout's onTouchEvent, which hands a
 * copy of each event to the target and returns its answer.
 */
package fp.oblanor.screen.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, while clicking is disabled, keeps every touch from its children and hands it
 * to the view set with setViewToDispatch (the pager), so the pager can still be dragged but
 * nothing inside its pages is clicked.
 */
public class InterceptingFrameLayout extends FrameLayout {
    private boolean disableClicking;
    private View viewToDispatch;

    public InterceptingFrameLayout(Context context) {
        super(context);
    }

    public InterceptingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setDisableClicking(boolean disable) {
        this.disableClicking = disable;
    }

    public final void setViewToDispatch(View view) {
        this.viewToDispatch = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the children, which then get a cancel and no
        // further events.
        return disableClicking || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (disableClicking && viewToDispatch != null) {
            // The event is in this layout's coordinates; move it into the target's.
            MotionEvent event = MotionEvent.obtain(ev);
            // With no scroll and the target at left 10, top 40, a touch at (50, 100) reaches it as
            // (40, 60).
            event.offsetLocation(getScrollX() - viewToDispatch.getLeft(), getScrollY() - viewToDispatch.getTop());
            boolean handled = viewToDispatch.onTouchEvent(event);
            // Only the copy is recycled; the original event stays with the framework.
            event.recycle();
            return handled;
        }
        // Without a target, or with clicking on, the layout handles the touch as a plain
        // FrameLayout.
        return super.onTouchEvent(ev);
    }
}
