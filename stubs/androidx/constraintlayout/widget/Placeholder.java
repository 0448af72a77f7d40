// Stand-in for androidx.constraintlayout.widget.Placeholder: an empty view that only takes up its laid-out space.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Placeholder extends View {
    public Placeholder(Context context) {
        super(context);
    }

    public Placeholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Placeholder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
