// Stand-in for androidx.compose.ui.platform.ComposeView (obfuscated name androidx.compose.ui.platform.n0_2).
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class n0_2 extends ComposeView {
    public n0_2(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, marker);
    }
}
