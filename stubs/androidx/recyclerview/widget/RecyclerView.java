// Stand-in for androidx.recyclerview.widget.RecyclerView (with Adapter, ViewHolder, LayoutManager, LayoutParams): a vertical list that creates and binds one view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    /** One holder per adapter position, in the same order as the child views. */
    private final List<ViewHolder> holders = new ArrayList<>();
    private int contentHeight;
    private int pendingScrollPosition = -1;
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        setVerticalScrollBarEnabled(true);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            clearHolders();
            adapter.observers.remove(this);
            adapter.onDetachedFromRecyclerView(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.observers.add(this);
            newAdapter.onAttachedToRecyclerView(this);
            dataSetChanged();
            processPending();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        if (manager != null) {
            // The library throws IllegalArgumentException when the manager is already attached to
            // another RecyclerView; this stub just repoints it, and the other list keeps its own
            // reference too.
            manager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        requestLayout();
    }

    // ----- adapter changes -----
    // Notifications only record what changed (new slots are null, changed holders are flagged);
    // views are created and bound afterwards in processPending, when the adapter's data is whole
    // again: on the main thread right after the notifying code, or at the next measure.

    private boolean dataSetChangedPending;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable processRunnable = this::processPending;

    private void schedule() {
        handler.removeCallbacks(processRunnable);
        handler.post(processRunnable);
        requestLayout();
    }

    private void recycle(ViewHolder holder) {
        holder.position = -1;
        holder.needsFullBind = false;
        holder.pendingPayloads = null;
        adapter.onViewRecycled(holder);
    }

    private void removeHolderAt(int index) {
        ViewHolder holder = holders.remove(index);
        if (holder != null) {
            removeView(holder.itemView);
            recycle(holder);
        }
    }

    private void clearHolders() {
        while (!holders.isEmpty()) {
            removeHolderAt(holders.size() - 1);
        }
        dataSetChangedPending = false;
    }

    void dataSetChanged() {
        dataSetChangedPending = true;
        schedule();
    }

    void itemRangeInserted(int start, int count) {
        start = Math.min(start, holders.size());
        for (int i = 0; i < count; i++) {
            holders.add(start, null);
        }
        schedule();
    }

    void itemRangeRemoved(int start, int count) {
        for (int i = 0; i < count && start < holders.size(); i++) {
            removeHolderAt(start);
        }
        schedule();
    }

    void itemRangeChanged(int start, int count, Object payload) {
        for (int i = start; i < start + count && i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            if (holder == null) {
                continue;
            }
            if (payload == null) {
                holder.needsFullBind = true;
                holder.pendingPayloads = null;
            } else if (!holder.needsFullBind) {
                if (holder.pendingPayloads == null) {
                    holder.pendingPayloads = new ArrayList<>();
                }
                holder.pendingPayloads.add(payload);
            }
        }
        schedule();
    }

    /**
     * Unlike the library, which keeps the moved item's holder and view, this drops them and leaves
     * a null slot at to, so processPending creates and binds a fresh holder there.
     */
    void itemMoved(int from, int to) {
        if (from < holders.size()) {
            removeHolderAt(from);
            holders.add(Math.min(to, holders.size()), null);
        }
        schedule();
    }

    /** Creates and binds the views for all recorded changes. */
    void processPending() {
        handler.removeCallbacks(processRunnable);
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            removeHolderAt(holders.size() - 1);
        }
        while (holders.size() < count) {
            holders.add(null);
        }
        if (dataSetChangedPending) {
            dataSetChangedPending = false;
            for (ViewHolder holder : holders) {
                if (holder != null) {
                    holder.needsFullBind = true;
                    holder.pendingPayloads = null;
                }
            }
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.get(i);
            int type = adapter.getItemViewType(i);
            if (holder == null || holder.itemViewType != type) {
                if (holder != null) {
                    removeView(holder.itemView);
                    recycle(holder);
                }
                // The library creates and binds holders only for items in view and reuses recycled
                // ones; here every position gets its own view, and onViewRecycled runs only when a
                // holder is removed, moved or replaced.
                ViewHolder created = adapter.onCreateViewHolder(this, type);
                created.itemViewType = type;
                created.position = i;
                holders.set(i, created);
                addView(created.itemView, i);
                adapter.onBindViewHolder(created, i, new ArrayList<>());
            } else if (holder.needsFullBind || holder.pendingPayloads != null) {
                List<Object> payloads = holder.needsFullBind ? new ArrayList<>() : holder.pendingPayloads;
                holder.needsFullBind = false;
                holder.pendingPayloads = null;
                holder.position = i;
                adapter.onBindViewHolder(holder, i, payloads);
            } else {
                holder.position = i;
            }
        }
    }

    // ----- layout -----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        processPending();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        int available = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int total = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            widest = Math.max(widest, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        contentHeight = total;
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? widest + getPaddingLeft() + getPaddingRight() : width;
        int measuredHeight = resolveSize(total + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            y += lp.topMargin;
            int x = getPaddingLeft() + lp.leftMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        if (pendingScrollPosition >= 0) {
            int target = 0;
            if (pendingScrollPosition < holders.size() && holders.get(pendingScrollPosition) != null) {
                View item = holders.get(pendingScrollPosition).itemView;
                target = item.getTop() - ((MarginLayoutParams) item.getLayoutParams()).topMargin - getPaddingTop();
            }
            pendingScrollPosition = -1;
            scroller.forceFinished(true);
            scrollTo(0, target);
        } else {
            scrollTo(0, getScrollY());
        }
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollTo(int x, int y) {
        // The library's RecyclerView ignores scrollTo apart from a logged warning and scrolls by
        // offsetting its children; this stub moves its own scroll position instead, clamped to
        // 0..maxScroll. With no padding, contentHeight 1500 and height 1000, a request for 800
        // lands at 500.
        super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return canScrollVerticallyByManager() ? contentHeight : 0;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return canScrollVerticallyByManager() ? getHeight() - getPaddingTop() - getPaddingBottom() : 0;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return canScrollVerticallyByManager() ? getScrollY() : 0;
    }

    private boolean canScrollVerticallyByManager() {
        // With no layout manager this stub still lays out and scrolls; the library skips layout,
        // logging that none is attached, and returns false from its touch handlers.
        return layoutManager == null || layoutManager.canScrollVertically();
    }

    // ----- touch scrolling -----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScrollVerticallyByManager()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - lastY) > touchSlop && maxScroll() > 0) {
                    dragging = true;
                    lastY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScrollVerticallyByManager()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    scrollBy(0, (int) dy);
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFling) {
                    scroller.fling(0, getScrollY(), 0, -velocity, 0, 0, 0, maxScroll());
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    // ----- layout params -----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // The library throws IllegalStateException here when there is no layout manager and
        // otherwise asks the manager, and LinearLayoutManager gives WRAP_CONTENT width; this stub
        // always gives MATCH_PARENT width.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ----- nested types -----

    /** Supplies and binds the item views; notifications go to the lists it is attached to. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(observers)) rv.dataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            for (RecyclerView rv : new ArrayList<>(observers)) rv.itemRangeChanged(start, count, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (RecyclerView rv : new ArrayList<>(observers)) rv.itemRangeInserted(start, count);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (RecyclerView rv : new ArrayList<>(observers)) rv.itemRangeRemoved(start, count);
        }

        public final void notifyItemMoved(int from, int to) {
            for (RecyclerView rv : new ArrayList<>(observers)) rv.itemMoved(from, to);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;
        int position = -1;
        boolean needsFullBind;
        List<Object> pendingPayloads;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Decides whether the list scrolls; items are always stacked vertically. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollVertically() {
            return false;
        }
    }
}
