// Stand-in for androidx.compose.ui.graphics.Color (real name, for Kotlin callers); colours are j0.w0_2 longs.
package androidx.compose.ui.graphics;

public final class Color {
    public static final long Transparent = j0.w0_2.of(0);

    private Color() {
    }
}
