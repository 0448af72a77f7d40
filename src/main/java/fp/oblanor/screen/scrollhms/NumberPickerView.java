/*
 * Draws a number wheel entirely in onDraw from one float, position, counted in rows; dragging,
 * flinging and snapping only change position, and settle turns it into value. A gesture runs down,
 * moves, then up, which starts either a Scroller fling or a snap to the nearest row. computeScroll
 * advances the Scroller each frame and chains a finished fling into a snap and a finished snap
 * into settle. value, valueAtGestureStart and lastScrollingValue are the shared state that decides
 * which listener hears what.
 */
package fp.oblanor.screen.scrollhms;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.Locale;

/**
 * A vertical wheel of values from 0 to maxValue, three rows high, the picked value in the middle
 * row. Values are shown as two-digit numbers unless setDisplayedValues gives labels. A drag moves
 * the wheel, a fling continues with the set friction, and the wheel always settles on a row. With
 * wrapping on, the wheel runs round from the last value to the first.
 *
 * setValue and setDisplayedValues never call the listeners: only the user's scrolling does. The
 * in-scrolling listener hears each value that reaches the middle row while the wheel moves; the
 * value-change listener hears the settled value when it differs from the one before the gesture.
 */
public class NumberPickerView extends View {
    /**
     * Rows visible at once; the height is split into this many equal rows and the middle one holds
     * the picked value.
     */
    private static final int SHOWN_COUNT = 3;
    /**
     * Length of the snap animation in milliseconds, passed to Scroller.startScroll.
     */
    private static final int SNAP_DURATION = 300;

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnLongClickPickerListener {
        void onLongClickPicker();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Works in pixels, not rows: fling and snap multiply position by the row height, and
     * computeScroll divides back.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private int maxValue;
    private String[] displayedValues;
    private boolean wrapSelectorWheel = true;
    private int normalTextColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    private float normalTextSize;
    private float selectedTextSize;

    /** Wheel position in rows: 2.5 is half way between the rows of values 2 and 3. */
    private float position;
    private int value;
    /**
     * The value before the current gesture; settle compares against it to decide whether the
     * value-change listener is called.
     */
    private int valueAtGestureStart;
    /**
     * The last value given to the in-scrolling listener, so each change of the middle row is
     * reported once.
     */
    private int lastScrollingValue;
    /**
     * True while the Scroller runs a snap, false during a fling; computeScroll uses it to pick
     * what follows the animation.
     */
    private boolean snapping;
    /**
     * Set once the long-click listener fires; the rest of that gesture then neither drags nor
     * snaps.
     */
    private boolean longClicked;

    /**
     * Where the finger went down, for the touch-slop test that starts a drag.
     */
    private float downY;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    private OnValueChangeListener onValueChangeListener;
    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;
    private OnLongClickPickerListener onLongClickPickerListener;

    private final Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs after the long-press timeout only while no drag has started; the flag then
            // makes the rest of the gesture ignore movement.
            if (onLongClickPickerListener != null && !dragging) {
                longClicked = true;
                onLongClickPickerListener.onLongClickPicker();
            }
        }
    };

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Both sizes start at 16sp converted to pixels, so every row looks the same until a setter
        // changes one.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        normalTextSize = defaultSize;
        selectedTextSize = defaultSize;
        // Centred alignment lets onDraw pass the view's horizontal middle as the text x.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    /**
     * Moves the wheel to the value at once, with no listener call.
     */
    public void setValue(int value) {
        stopScrolling();
        this.value = value;
        this.position = value;
        invalidate();
    }

    /**
     * Shows the labels instead of numbers; the values become 0 to labels.length - 1 and the wheel
     * moves to pickedIndex, with no listener call.
     */
    public void setDisplayedValues(String[] values, int pickedIndex, boolean needRefresh) {
        stopScrolling();
        this.displayedValues = values;
        // The labels fix the range, replacing any earlier setMaxValue.
        this.maxValue = values.length - 1;
        this.value = pickedIndex;
        this.position = pickedIndex;
        // Only needRefresh asks for a new measure; otherwise the view keeps its size and is just
        // redrawn.
        if (needRefresh) {
            requestLayout();
        }
        invalidate();
    }

    public void setWrapSelectorWheel(boolean wrap) {
        this.wrapSelectorWheel = wrap;
    }

    public void setFriction(float friction) {
        scroller.setFriction(friction);
    }

    public void setContentTextTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setNormalTextColor(int color) {
        this.normalTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    /** Text size of the middle row, in pixels. */
    public void setSelectedTextSize(int size) {
        this.selectedTextSize = size;
        requestLayout();
        invalidate();
    }

    /** Text size of the other rows, in pixels. */
    public void setNormalTextSize(int size) {
        this.normalTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        this.onValueChangeListenerInScrolling = listener;
    }

    public void setOnLongClickPickerListener(OnLongClickPickerListener listener) {
        this.onLongClickPickerListener = listener;
    }

    /**
     * Ends a fling or snap where it is and settles on the nearest row, with no listener call.
     */
    public void stopScrolling() {
        // forceFinished stops the Scroller where it is, so the next computeScroll sees it finished
        // and returns at once.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        snapping = false;
        // A whole-row position already matches a row; a fractional one such as 4.6 becomes row 5
        // and takes valueAt's value for it.
        if (position != Math.round(position)) {
            value = valueAt(position);
            position = Math.round(position);
        }
    }

    private int count() {
        return displayedValues != null ? displayedValues.length : maxValue + 1;
    }

    /** The value shown in the middle row when the wheel is at the given position. */
    private int valueAt(float pos) {
        // Math.round picks the nearest row with halves going up: 2.5 gives 3, -0.5 gives 0.
        int row = Math.round(pos);
        if (wrapSelectorWheel) {
            // floorMod keeps the result in 0..count-1 for negative rows too: with 60 values, row
            // -1 gives 59 and row 61 gives 1.
            return Math.floorMod(row, count());
        }
        // Without wrapping, rows past the ends give the end values: row -2 gives 0, row maxValue +
        // 3 gives maxValue.
        return Math.max(0, Math.min(maxValue, row));
    }

    private int itemHeight() {
        // At least 1, so before layout, when the height is 0, the divisions by the row height in
        // onTouchEvent and computeScroll never divide by zero.
        return Math.max(1, getHeight() / SHOWN_COUNT);
    }

    private float clampPosition(float pos) {
        if (wrapSelectorWheel) {
            return pos;
        }
        // Without wrapping the wheel stops at the first and last rows; with wrapping any position
        // is allowed and valueAt folds it back.
        return Math.max(0, Math.min(maxValue, pos));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the larger of the two sizes so the text fits whichever size is bigger.
        paint.setTextSize(Math.max(selectedTextSize, normalTextSize));
        // Each row is one and a half text heights: a 20 px text height gives 30 px rows and a 90
        // px wheel before padding.
        int rowHeight = (int) Math.ceil((paint.descent() - paint.ascent()) * 1.5f);
        // The width fits two digits at that size, plus horizontal padding.
        int width = (int) Math.ceil(paint.measureText("00")) + getPaddingLeft() + getPaddingRight();
        int height = rowHeight * SHOWN_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count <= 0) {
            return;
        }
        float rowHeight = getHeight() / (float) SHOWN_COUNT;
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Draws one row beyond each visible edge so partly shown rows are covered: at position 2.3
        // the loop runs over rows 0 to 5.
        int first = (int) Math.floor(position) - SHOWN_COUNT / 2 - 1;
        int last = (int) Math.ceil(position) + SHOWN_COUNT / 2 + 1;
        for (int row = first; row <= last; row++) {
            int index;
            if (wrapSelectorWheel) {
                index = Math.floorMod(row, count);
            } else if (row < 0 || row > maxValue) {
                continue;
            } else {
                index = row;
            }
            // 0 in the middle row, 1 a full row away or more.
            float distance = Math.min(1f, Math.abs(row - position));
            // Size and colour slide linearly from the selected style to the normal one as a row
            // leaves the middle; half a row away gives the mean of the two sizes.
            paint.setTextSize(selectedTextSize + (normalTextSize - selectedTextSize) * distance);
            paint.setColor(blend(selectedTextColor, normalTextColor, distance));
            float y = centerY + (row - position) * rowHeight;
            // ascent is negative and descent positive, so subtracting their mean puts the text's
            // vertical middle on y.
            float baseline = y - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(label(index), centerX, baseline, paint);
        }
    }

    private String label(int index) {
        if (displayedValues != null) {
            // Indexes past the labels draw as empty text.
            return index < displayedValues.length ? displayedValues[index] : "";
        }
        // Numbers are zero-padded to two digits in the default locale: 5 becomes 05, while 123
        // stays 123.
        return String.format(Locale.getDefault(), "%02d", index);
    }

    private static int blend(int from, int to, float fraction) {
        // Each of the four channels is interpolated on its own: channel values 0x33 and 0x99 at
        // fraction 0.5 give 0x66; fraction 0 returns from, 1 returns to.
        int a = (int) (((from >>> 24) & 0xff) + ((((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction));
        int r = (int) (((from >> 16) & 0xff) + ((((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction));
        int g = (int) (((from >> 8) & 0xff) + ((((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction));
        int b = (int) ((from & 0xff) + (((to & 0xff) - (from & 0xff)) * fraction));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() <= 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch on a moving wheel stops it where it is, so the user can catch a fling.
                stopScrolling();
                // Both baselines are taken here so the gesture's listener calls compare against
                // the value before it.
                valueAtGestureStart = value;
                lastScrollingValue = value;
                downY = lastY = event.getY();
                dragging = false;
                longClicked = false;
                if (getParent() != null) {
                    // Keeps parents such as a pager from taking over vertical drags for the rest
                    // of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                postDelayed(longClickRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (longClicked) {
                    return true;
                }
                // Moves within touchSlop count as a still press, so small jitters neither scroll
                // nor cancel the long click.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    removeCallbacks(longClickRunnable);
                }
                if (dragging) {
                    // Dragging down brings the smaller values into the middle.
                    moveTo(position - (event.getY() - lastY) / itemHeight());
                    // lastY changes only while dragging, so the first dragged move shifts the
                    // wheel by the whole distance from the down point, slop included.
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longClickRunnable);
                if (!longClicked) {
                    // Velocity in pixels per second, capped at maxFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    // A tap or a slow release snaps to the nearest row instead of flinging.
                    if (dragging && Math.abs(velocity) > minFlingVelocity) {
                        fling(velocity);
                    } else {
                        snap();
                    }
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longClickRunnable);
                if (!longClicked) {
                    snap();
                }
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Puts the wheel at pos and tells the in-scrolling listener when the middle value changes. */
    private void moveTo(float pos) {
        // Clamping holds a non-wrapping wheel at its ends while the finger goes further.
        position = clampPosition(pos);
        int current = valueAt(position);
        // Reports only when the middle row changes: going from 4.4 to 4.6 reports 4 to 5, while
        // 4.6 to 4.8 reports nothing.
        if (current != lastScrollingValue) {
            int old = lastScrollingValue;
            lastScrollingValue = current;
            if (onValueChangeListenerInScrolling != null) {
                onValueChangeListenerInScrolling.onValueChangeInScrolling(this, old, current);
            }
        }
        invalidate();
    }

    private void fling(float velocity) {
        int rowHeight = itemHeight();
        // Converts rows to Scroller pixels: position 3.4 with 50 px rows starts at y 170.
        int startY = Math.round(position * rowHeight);
        // With wrapping, the bounds lie half the int range away on either side, so the fling is
        // not cut off at the ends.
        int minY = wrapSelectorWheel ? Integer.MIN_VALUE / 2 : 0;
        int maxY = wrapSelectorWheel ? Integer.MAX_VALUE / 2 : maxValue * rowHeight;
        snapping = false;
        // The velocity is negated because position grows as the finger moves up, the reverse of
        // screen y.
        scroller.fling(0, startY, 0, Math.round(-velocity), 0, 0, minY, maxY);
        postInvalidateOnAnimation();
    }

    private void snap() {
        int rowHeight = itemHeight();
        int startY = Math.round(position * rowHeight);
        // The target is the nearest allowed row in pixels: from 3.4 with 50 px rows the snap
        // scrolls from 170 to 150.
        int targetY = Math.round(clampPosition(Math.round(position))) * rowHeight;
        if (startY == targetY) {
            // Already on a row, so it settles at once instead of starting an empty animation.
            settle();
            return;
        }
        snapping = true;
        scroller.startScroll(0, startY, 0, targetY - startY, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    /** Takes the row in the middle as the value and tells the value-change listener. */
    private void settle() {
        snapping = false;
        int settled = valueAt(position);
        // The wheel keeps no turns: a value's row is the value itself.
        position = settled;
        value = settled;
        invalidate();
        // A gesture that ends on its starting value, even after passing others, calls no
        // value-change listener.
        if (settled != valueAtGestureStart) {
            int old = valueAtGestureStart;
            // Moving the baseline keeps a later settle in the same gesture from reporting the same
            // change twice.
            valueAtGestureStart = settled;
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(this, old, settled);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            // Each frame turns the Scroller's pixel offset back into rows through moveTo, so
            // flings and snaps also reach the in-scrolling listener.
            moveTo(scroller.getCurrY() / (float) itemHeight());
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        // A finished snap ends the gesture; a finished fling goes on to snap, which settles at
        // once if the fling stopped exactly on a row.
        if (snapping) {
            settle();
        } else {
            snap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A pending long click would otherwise run after the view left the window.
        removeCallbacks(longClickRunnable);
        super.onDetachedFromWindow();
    }
}
