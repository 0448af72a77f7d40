// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout whose content (a composable Function2 of
// composer and flags) runs with a P.n_2 composer while it is attached to a window, and runs again when a state it
// read changes.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import P.n_2;

public class ComposeView extends FrameLayout {
    private Function2 content;
    private n_2 composer;

    /** The Kotlin default-arguments constructor: attrs and defStyleAttr may be left out (mask bits 2 and 4). */
    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        if (isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        composer = new n_2(this, content);
        composer.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composer == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        B0.g_2.fit(this, widthSpec, heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }
}
