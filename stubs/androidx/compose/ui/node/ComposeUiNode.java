// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion: Constructor, SetCompositeKeyHash,
// SetMeasurePolicy, SetModifier, SetResolvedCompositionLocals).
// A node collects the views its content emits; when the composer ends it, it becomes an Android view chosen by its
// measure policy: a LinearLayout for a column or a row, a FrameLayout for a box, a layout that runs any other policy.
// The modifier elements and how they are applied to a view are here too.
package androidx.compose.ui.node;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.ComposedModifierKt;

public final class ComposeUiNode {
    public static final Companion Companion = new Companion();

    MeasurePolicy policy;
    Modifier modifier = Modifier.Companion;
    private final ArrayList<View> views = new ArrayList<>();
    private final ArrayList<Modifier> modifiers = new ArrayList<>();

    public ComposeUiNode() {
    }

    public ComposeUiNode(MeasurePolicy policy) {
        this.policy = policy;
    }

    public static final class Companion {
        private Companion() {
        }

        public Function0 getConstructor() {
            // Builds an instance of this class; Compose's Constructor builds a LayoutNode that
            // Compose itself measures and lays out.
            return ComposeUiNode::new;
        }

        /** The key hash only serves saved state, which the stand-in does not keep. */
        public Function2 getSetCompositeKeyHash() {
            return (node, hash) -> Unit.INSTANCE;
        }

        public Function2 getSetMeasurePolicy() {
            return (node, policy) -> {
                ((ComposeUiNode) node).policy = (MeasurePolicy) policy;
                return Unit.INSTANCE;
            };
        }

        public Function2 getSetModifier() {
            return (node, modifier) -> {
                ((ComposeUiNode) node).modifier = (Modifier) modifier;
                return Unit.INSTANCE;
            };
        }

        /** Nothing provides composition locals in the stand-in. */
        public Function2 getSetResolvedCompositionLocals() {
            return (node, locals) -> Unit.INSTANCE;
        }
    }

    public void add(View view, Modifier modifier) {
        views.add(view);
        modifiers.add(modifier);
    }

    public List<View> views() {
        return views;
    }

    public Modifier modifier() {
        return modifier;
    }

    /** The view this node becomes, its children added with their modifiers. */
    public View realize(Context context) {
        ViewGroup group;
        int gravity = Gravity.TOP | Gravity.START;
        if (policy instanceof Linear) {
            Linear linear = (Linear) policy;
            LinearLayout layout = new FitLinear(context);
            layout.setOrientation(linear.vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            layout.setGravity(linear.arrangement.gravity(linear.vertical));
            group = layout;
            gravity = linear.crossGravity;
        } else if (policy instanceof Stack) {
            group = new FitFrame(context);
            gravity = ((Stack) policy).gravity;
        } else if (policy != null) {
            group = new PolicyLayout(context, policy);
        } else {
            group = new FitFrame(context);
        }
        fill(group, gravity);
        if (policy instanceof Linear && ((Linear) policy).arrangement.between) {
            spaceBetween((LinearLayout) group);
        }
        return group;
    }

    /** Adds the emitted views to a container, children laid out at the given gravity unless they align themselves. */
    public void fill(ViewGroup group, int gravity) {
        for (int i = 0; i < views.size(); i++) {
            addChild(group, views.get(i), modifiers.get(i), gravity);
        }
    }

    private static void spaceBetween(LinearLayout layout) {
        int count = layout.getChildCount();
        for (int i = 0; i < count; i++) {
            if (((LinearLayout.LayoutParams) layout.getChildAt(i).getLayoutParams()).weight > 0) {
                return;
            }
        }
        for (int i = count - 1; i > 0; i--) {
            layout.addView(new Space(layout.getContext()), i, new LinearLayout.LayoutParams(0, 0, 1f));
        }
    }

    // ---- measure policies of column, row and box ----

    /** A column's or a row's policy (ColumnKt, RowKt): a LinearLayout does the measuring. */
    public static final class Linear implements MeasurePolicy {
        final boolean vertical;
        final Arrangement.Spaced arrangement;
        final int crossGravity;

        public Linear(boolean vertical, Arrangement.Spaced arrangement, int crossGravity) {
            this.vertical = vertical;
            this.arrangement = arrangement;
            this.crossGravity = crossGravity;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            // Throws instead of measuring, unlike Compose's column and row policies; the
            // intrinsic-size defaults of MeasurePolicy call measure, so they throw for this policy
            // too.
            throw new UnsupportedOperationException("laid out by a LinearLayout");
        }
    }

    /** A box's policy (androidx.compose.foundation.layout.BoxKt): a FrameLayout does the measuring. */
    public static final class Stack implements MeasurePolicy {
        final int gravity;

        public Stack(int gravity) {
            this.gravity = gravity;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            // Throws instead of measuring, unlike Compose's box policy; the intrinsic-size
            // defaults of MeasurePolicy call measure, so they throw here as well.
            throw new UnsupportedOperationException("laid out by a FrameLayout");
        }
    }

    // ---- modifier elements ----

    /** Width (axis 0), height (1) or maximum width (2): a size in dp, or a fraction of the parent's. */
    public static final class Size {
        final int axis;
        final float dp;
        final float fraction;

        public Size(int axis, float dp, float fraction) {
            this.axis = axis;
            this.dp = dp;
            this.fraction = fraction;
        }
    }

    public static final class Aspect {
        final float ratio;

        public Aspect(float ratio) {
            this.ratio = ratio;
        }
    }

    /** Padding in dp: outside the view (margin) before any background, click or scroll; inside it after one. */
    public static final class Pad {
        final float start;
        final float top;
        final float end;
        final float bottom;

        public Pad(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    public static final class Background {
        final long color;
        final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    public static final class Click {
        final Function0 onClick;

        public Click(Function0 onClick) {
            this.onClick = onClick;
        }
    }

    public static final class Weight {
        final float weight;

        public Weight(float weight) {
            this.weight = weight;
        }
    }

    public static final class Align {
        final int gravity;

        public Align(int gravity) {
            this.gravity = gravity;
        }
    }

    public static final class Scroll {
        final ScrollState state;

        public Scroll(ScrollState state) {
            this.state = state;
        }
    }

    /** composed { }: expanded by androidx.compose.ui.ComposedModifierKt. */
    public static final class Composed {
        public final Function1 factory;

        public Composed(Function1 factory) {
            this.factory = factory;
        }
    }

    /** Moves the view sideways by index times its own width (a tab indicator under the index-th tab). */
    public static final class Shift {
        final int index;

        public Shift(int index) {
            this.index = index;
        }
    }

    /** Fractional sizes and aspect ratio, worked out when the parent measures. */
    private static final class Fit {
        float width;
        float height;
        float aspect;
    }

    public static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Adds a view to its parent with the layout parameters and view properties its modifier asks for. */
    public static void addChild(ViewGroup parent, View child, Modifier modifier, int gravity) {
        Context context = parent.getContext();
        List<Object> elements = ComposedModifierKt.expand(modifier);
        View view = child;
        for (Object element : elements) {
            if (element instanceof Scroll) {
                view = scroll(child, ((Scroll) element).state);
            }
        }
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int[] margin = new int[4];
        float weight = 0f;
        boolean inside = false;
        Fit fit = null;
        for (Object element : elements) {
            if (element instanceof Size) {
                Size size = (Size) element;
                int value = Float.isNaN(size.dp) ? ViewGroup.LayoutParams.MATCH_PARENT : px(context, size.dp);
                if (Float.isNaN(size.dp) && size.fraction < 1f) {
                    fit = fit != null ? fit : new Fit();
                    if (size.axis == 0) {
                        fit.width = size.fraction;
                    } else {
                        fit.height = size.fraction;
                    }
                }
                if (size.axis == 0) {
                    width = value;
                } else if (size.axis == 1) {
                    height = value;
                } else if (view instanceof TextView) {
                    ((TextView) view).setMaxWidth(value);
                }
            } else if (element instanceof Aspect) {
                fit = fit != null ? fit : new Fit();
                fit.aspect = ((Aspect) element).ratio;
            } else if (element instanceof Pad) {
                Pad pad = (Pad) element;
                int[] add = {px(context, pad.start), px(context, pad.top), px(context, pad.end), px(context, pad.bottom)};
                if (inside) {
                    view.setPaddingRelative(view.getPaddingStart() + add[0], view.getPaddingTop() + add[1],
                            view.getPaddingEnd() + add[2], view.getPaddingBottom() + add[3]);
                } else {
                    for (int i = 0; i < 4; i++) {
                        margin[i] += add[i];
                    }
                }
            } else if (element instanceof Background) {
                Background background = (Background) element;
                view.setBackground(shape(context, background.shape, background.color));
                inside = true;
            } else if (element instanceof Click) {
                Function0 onClick = ((Click) element).onClick;
                // A bare listener; Compose's clickable also draws a press indication and adds
                // click semantics.
                view.setOnClickListener(v -> onClick.invoke());
                inside = true;
            } else if (element instanceof Scroll) {
                inside = true;
            } else if (element instanceof Weight) {
                weight = ((Weight) element).weight;
            } else if (element instanceof Align) {
                gravity = ((Align) element).gravity;
            } else if (element instanceof Shift) {
                int index = ((Shift) element).index;
                view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> v.setTranslationX(index * (r - l)));
            }
        }
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT && fills(view, true)) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT && fills(view, false)) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(width, height, weight);
            if (weight > 0) {
                if (((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL) {
                    linear.height = 0;
                } else {
                    linear.width = 0;
                }
            }
            linear.gravity = gravity;
            params = linear;
        } else if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(width, height, gravity);
        } else {
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.setMarginStart(margin[0]);
        params.topMargin = margin[1];
        params.setMarginEnd(margin[2]);
        params.bottomMargin = margin[3];
        if (fit != null) {
            view.setTag(fit);
        }
        parent.addView(view, params);
    }

    /** A container with a child that fills it (or takes a weight) along an axis fills its own parent there, too. */
    private static boolean fills(View view, boolean horizontal) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ViewGroup.LayoutParams params = group.getChildAt(i).getLayoutParams();
            if ((horizontal ? params.width : params.height) == ViewGroup.LayoutParams.MATCH_PARENT) {
                return true;
            }
            if (params instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) params).weight > 0
                    && (((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL) == horizontal) {
                return true;
            }
        }
        return false;
    }

    private static View scroll(View child, ScrollState state) {
        ScrollView scroll = new ScrollView(child.getContext());
        scroll.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.value = y);
        int y = state.value;
        scroll.post(() -> scroll.scrollTo(0, y));
        return scroll;
    }

    /** A background of the colour in the shape (androidx.compose.foundation.shape.RoundedCornerShape, or a rectangle). */
    public static Drawable shape(Context context, Object shape, long color) {
        GradientDrawable drawable = shape instanceof RoundedCornerShape
                ? ((RoundedCornerShape) shape).drawable(context) : new GradientDrawable();
        drawable.setColor(Color.argb(color));
        return drawable;
    }

    /** Turns fractional sizes and aspect ratios of a container's children into pixel sizes for this measure pass. */
    public static void fit(ViewGroup parent, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec) - parent.getPaddingLeft() - parent.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightSpec) - parent.getPaddingTop() - parent.getPaddingBottom();
        boolean widthKnown = View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.UNSPECIFIED;
        boolean heightKnown = View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.UNSPECIFIED;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!(child.getTag() instanceof Fit)) {
                continue;
            }
            Fit fit = (Fit) child.getTag();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int availableWidth = width - params.leftMargin - params.rightMargin;
            int availableHeight = height - params.topMargin - params.bottomMargin;
            if (fit.width > 0 && widthKnown) {
                params.width = (int) (availableWidth * fit.width);
            }
            if (fit.height > 0 && heightKnown) {
                params.height = (int) (availableHeight * fit.height);
            }
            // Height is derived from a known width only; Compose's aspectRatio can also derive the
            // width from a bounded height when the width is unbounded.
            if (fit.aspect > 0) {
                int w = params.width >= 0 ? params.width
                        : params.width == ViewGroup.LayoutParams.MATCH_PARENT && widthKnown ? availableWidth : -1;
                if (w >= 0) {
                    params.height = (int) (w / fit.aspect);
                }
            }
        }
    }

    private static final class FitLinear extends LinearLayout {
        FitLinear(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            fit(this, widthSpec, heightSpec);
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    private static final class FitFrame extends FrameLayout {
        FitFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            fit(this, widthSpec, heightSpec);
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    /** A layout that measures and places its children with a measure policy of the program's own. */
    private static final class PolicyLayout extends ViewGroup implements MeasureScope {
        private final MeasurePolicy policy;
        private MeasureResult result;

        PolicyLayout(Context context, MeasurePolicy policy) {
            super(context);
            this.policy = policy;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            ArrayList<Measurable> measurables = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                measurables.add(new Measurable(getChildAt(i)));
            }
            result = policy.measure(this, measurables, Measurable.constraints(widthSpec, heightSpec));
            setMeasuredDimension(resolveSize(result.width, widthSpec), resolveSize(result.height, heightSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (result != null) {
                result.place.invoke(new Placeable.PlacementScope());
            }
        }
    }
}
