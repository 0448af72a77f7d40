// Stand-in for androidx.compose.material.ProgressIndicatorKt: the indeterminate CircularProgressIndicator, in its
// compiled form (composer, change flags and default mask last), under its plain name (the JVM name has a hash
// suffix). A spinning ProgressBar.
package androidx.compose.material;

import android.widget.ProgressBar;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
                         Composer composer, int changed, int mask) {
        // Colour, stroke width, background and cap are ignored; the bar is the platform's default
        // indeterminate spinner.
        ProgressBar bar = new ProgressBar(composer.context());
        bar.setIndeterminate(true);
        composer.emit(bar, (mask & 1) != 0 ? Modifier.Companion : modifier);
    }
}
