// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a RelativeLayout (children placed with the plain RelativeLayout attributes); constraint fields are kept but not solved.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * No child is positioned from the constraint fields, where ConstraintLayout places every child
 * from them and does not read RelativeLayout rules.
 */
public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A size of 0 (match constraint) is measured as wrap_content, so such a child stays visible. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        boolean[] zeroWidth = new boolean[count];
        boolean[] zeroHeight = new boolean[count];
        for (int i = 0; i < count; i++) {
            ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            if (lp.width == 0) {
                zeroWidth[i] = true;
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (lp.height == 0) {
                zeroHeight[i] = true;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } finally {
            for (int i = 0; i < count && i < getChildCount(); i++) {
                ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
                if (zeroWidth[i]) lp.width = 0;
                if (zeroHeight[i]) lp.height = 0;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof RelativeLayout.LayoutParams) {
            return new LayoutParams((RelativeLayout.LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * RelativeLayout params plus the constraint fields the program writes (ScrollHmsPicker.kt):
     * the horizontal bias and the ids of anchor views. They are stored only; placement comes from
     * the RelativeLayout attributes.
     */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        /**
         * ConstraintLayout's params also have topToTop, startToStart, verticalBias and many more
         * fields, and only these five exist here.
         */
        public float horizontalBias = 0.5f;
        public int topToBottom = -1;
        public int bottomToBottom = -1;
        public int startToEnd = -1;
        public int endToStart = -1;

        /**
         * The app:layout_constraint attributes in XML are not read here, so these fields stay at
         * their defaults, where ConstraintLayout parses them into the params.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(RelativeLayout.LayoutParams source) {
            super(source);
        }
    }
}
