// Stand-in for androidx.fragment.app.FragmentContainerView: a FrameLayout that holds fragment views. A fragment
// named by android:name is created by the FragmentManager's layout factory when the layout is inflated.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Takes any child view; the library's rejects views without a fragment.
 */
public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
