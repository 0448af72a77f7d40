// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated name I0.P_2), its default-arguments constructor.
// The stand-in keeps the colour, font size and font weight.
package I0;

public final class P_2 {
    public final long color;
    public final long fontSize;
    public final N0.B_2 fontWeight;

    public P_2(long color, long fontSize, N0.B_2 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
               Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
               Object localeList, long background, Object textDecoration, Object shadow, Object drawStyle,
               int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle,
               Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion, int mask, Object marker) {
        this.color = (mask & 1) != 0 ? 0L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
    }
}
