// Stand-in for androidx.compose.material.TextKt (obfuscated name N.T0_2; b = Text): a TextView. Of Text's parameters
// the stand-in applies the text, modifier, colour, font size, overflow, maxLines and the style's colour, size and
// weight (mask bit i set: parameter i left at its default).
package N;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.compose.ui.e_2;
import androidx.compose.ui.text.style.TextOverflow;

import I0.P_2;
import kotlin.jvm.functions.Function1;

public final class T0_2 {
    private T0_2() {
    }

    public static void b(String text, e_2 modifier, long color, long fontSize, Object fontStyle, N0.B_2 fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, P_2 style,
                         P.n_2 composer, int changed, int changed1, int mask) {
        TextView view = new TextView(composer.context());
        view.setText(text);
        P_2 textStyle = (mask & 0x10000) != 0 ? null : style;
        long textColor = (mask & 4) == 0 && j0.w0_2.isSpecified(color) ? color : textStyle != null ? textStyle.color : 0L;
        if (j0.w0_2.isSpecified(textColor)) {
            view.setTextColor(j0.w0_2.argb(textColor));
        }
        long size = (mask & 8) == 0 && V0.y_2.isSpecified(fontSize) ? fontSize : textStyle != null ? textStyle.fontSize : 0L;
        if (V0.y_2.isSpecified(size)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, V0.y_2.sp(size));
        }
        if (textStyle != null && textStyle.fontWeight != null && textStyle.fontWeight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if ((mask & 0x800) == 0 && overflow == TextOverflow.Ellipsis) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        if ((mask & 0x2000) == 0) {
            view.setMaxLines(maxLines);
        }
        composer.emit(view, (mask & 2) != 0 ? e_2.a_5 : modifier);
    }
}
