// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout whose content (a composable Function2 of
// composer and flags) runs with a Composer while it is attached to a window, and runs again when a state it
// read changes.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Only the three-argument constructor exists here, where Compose's ComposeView also offers one-
 * and two-argument constructors through default arguments.
 */
public class ComposeView extends FrameLayout {
    private Function2 content;
    private Composer composer;

    /** The real class's defaults are a null attrs and a defStyleAttr of 0. */
    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        composer = new Composer(this, content);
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
        ComposeUiNode.fit(this, widthSpec, heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }
}
