// Stand-in for androidx.compose.material.TextKt (invented package material; text = Text); hands on to N.T0_2.
package material;

import androidx.compose.ui.e_2;

import I0.P_2;
import kotlin.jvm.functions.Function1;

public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, e_2 modifier, long color, long fontSize, Object fontStyle, N0.B_2 fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, P_2 style,
                            runtime.Composer composer, int changed, int changed1, int mask) {
        N.T0_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, (P.n_2) composer,
                changed, changed1, mask);
    }
}
