// Stand-in for androidx.compose.material.TextKt: Text, in its compiled form (composer, change flags and default mask
// last; mask bit i set: parameter i left at its default), under its plain name (the JVM name Text-fLXpl1I has a hash
// suffix). A TextView. Of Text's parameters the stand-in applies the text, modifier, colour, font size, overflow,
// maxLines and the style's colour, size and weight.
package androidx.compose.material;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
                         Composer composer, int changed, int changed1, int mask) {
        TextView view = new TextView(composer.context());
        view.setText(text);
        // If the style is left at its default, no style applies, and an unspecified colour stays
        // unset; Compose uses LocalTextStyle and the current content colour.
        TextStyle textStyle = (mask & 0x10000) != 0 ? null : style;
        long textColor = (mask & 4) == 0 && Color.isSpecified(color) ? color : textStyle != null ? textStyle.color : 0L;
        if (Color.isSpecified(textColor)) {
            view.setTextColor(Color.argb(textColor));
        }
        long size = (mask & 8) == 0 && TextUnitKt.isSpecified(fontSize) ? fontSize : textStyle != null ? textStyle.fontSize : 0L;
        if (TextUnitKt.isSpecified(size)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnitKt.value(size));
        }
        // Weights of 600 and up become plain bold and lighter weights are not applied, while
        // Compose draws the exact weight.
        if (textStyle != null && textStyle.fontWeight != null && textStyle.fontWeight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if ((mask & 0x800) == 0 && overflow == TextOverflow.Ellipsis) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        if ((mask & 0x2000) == 0) {
            view.setMaxLines(maxLines);
        }
        composer.emit(view, (mask & 2) != 0 ? Modifier.Companion : modifier);
    }
}
