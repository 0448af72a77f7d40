// Stand-in for androidx.compose.ui.text.style.TextOverflow: an int, as TextKt.Text takes it.
package androidx.compose.ui.text.style;

/**
 * Compose also has Visible, which is absent here.
 */
public final class TextOverflow {
    public static final int Clip = 1;
    public static final int Ellipsis = 2;

    private TextOverflow() {
    }
}
