// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout (SlidingUpPanel library): a vertical layout of main content and panel.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * The first child is the main content, the second the panel. The panel is shown unless HIDDEN. A
 * vertical swipe on the panel (while touch is enabled) drags it: DRAGGING while the finger moves,
 * then EXPANDED after an upward swipe or COLLAPSED after a downward one.
 */
public class SlidingUpPanelLayout extends LinearLayout {
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        HIDDEN,
        /**
         * The real library also has ANCHORED; this enum has no anchor state.
         */
        DRAGGING
    }

    public interface PanelSlideListener {
        /** slideOffset runs from 0 (collapsed) to 1 (expanded). */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PanelState state = PanelState.COLLAPSED;
    private PanelState stateBeforeDrag;
    private boolean touchEnabled = true;
    private View scrollableView;
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are stacked and never overlap here; in the real layout the panel slides over
        // the main content.
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PanelState getPanelState() {
        return state;
    }

    /** DRAGGING comes only from touch, never from a caller. */
    public void setPanelState(PanelState newState) {
        if (newState == null || newState == PanelState.DRAGGING) {
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        }
        changeState(newState);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setScrollableView(View view) {
        scrollableView = view;
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : this;
    }

    private void changeState(PanelState newState) {
        if (newState == state) return;
        PanelState previous = state;
        state = newState;
        View panel = panel();
        // The panel only switches between GONE and VISIBLE here, while the real layout animates
        // the slide and a collapsed real panel still shows its panel height.
        if (panel != this) panel.setVisibility(newState == PanelState.HIDDEN ? GONE : VISIBLE);
        if (newState == PanelState.EXPANDED || newState == PanelState.COLLAPSED) {
            // One slide callback with the end offset is all that fires here; the real layout
            // reports each intermediate offset while it animates.
            notifySlide(newState == PanelState.EXPANDED ? 1f : 0f);
        }
        for (PanelSlideListener l : new ArrayList<>(listeners)) {
            l.onPanelStateChanged(panel, previous, newState);
        }
    }

    private void notifySlide(float offset) {
        View panel = panel();
        for (PanelSlideListener l : new ArrayList<>(listeners)) l.onPanelSlide(panel, offset);
    }

    private boolean onPanel(MotionEvent ev) {
        View panel = panel();
        return panel != this && panel.getVisibility() == VISIBLE
                && ev.getY() >= panel.getTop() && ev.getY() < panel.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled || state == PanelState.HIDDEN) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop || !onPanel(ev)) return false;
                // An expanded panel whose list can still scroll up leaves a downward swipe to the list.
                if (dy > 0 && state == PanelState.EXPANDED && scrollableView != null
                        && scrollableView.canScrollVertically(-1)) return false;
                stateBeforeDrag = state;
                changeState(PanelState.DRAGGING);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != PanelState.DRAGGING) {
            // A touch on the panel that no child took: start watching it for a swipe.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && touchEnabled && onPanel(ev)) {
                downY = ev.getY();
                return true;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && onInterceptTouchEvent(ev)) return true;
            return super.onTouchEvent(ev);
        }
        float range = Math.max(1, getHeight());
        float dy = ev.getY() - downY;
        float start = stateBeforeDrag == PanelState.EXPANDED ? 1f : 0f;
        float offset = Math.max(0f, Math.min(1f, start - dy / range));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                notifySlide(offset);
                return true;
            case MotionEvent.ACTION_UP:
                // Drag direction alone decides here; the real layout also weighs fling velocity
                // and how far the panel was dragged.
                changeState(dy < 0 ? PanelState.EXPANDED : PanelState.COLLAPSED);
                return true;
            case MotionEvent.ACTION_CANCEL:
                changeState(stateBeforeDrag);
                return true;
            default:
                return true;
        }
    }
}
