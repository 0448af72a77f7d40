// Stand-in for androidx.compose.ui.text.TextStyle: its default-arguments constructor, with the mask and marker, as the
// recovered code calls it (the real constructors take value classes, which Java cannot call). The stand-in keeps the
// colour, font size and font weight.
package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Every argument except colour, font size and weight is dropped, where Compose's TextStyle keeps
 * them all.
 */
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
               Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
               Object localeList, long background, Object textDecoration, Object shadow, Object drawStyle,
               int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle,
               Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion, int mask, Object marker) {
        this.color = (mask & 1) != 0 ? 0L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
    }
}
