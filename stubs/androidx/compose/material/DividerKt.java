// Stand-in for androidx.compose.material.DividerKt: Divider, in its compiled form (composer, change flags and default
// mask last; mask bit i set: parameter i left at its default), under its plain name (the JVM name has a hash suffix).
// A full-width line of the colour, 1dp thick unless the modifier sets a height.
package androidx.compose.material;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;

public final class DividerKt {
    private DividerKt() {
    }

    public static void Divider(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int mask) {
        View line = new View(composer.context());
        if ((mask & 2) == 0 && Color.isSpecified(color)) {
            line.setBackgroundColor(Color.argb(color));
        }
        // startIndent is ignored, and a default colour sets no background; Compose indents the
        // line's start and draws a faint onSurface line.
        Modifier full = SizeKt.height(
                SizeKt.fillMaxWidth(Modifier.Companion, 1f), (mask & 4) != 0 ? 1f : thickness);
        if ((mask & 1) == 0) {
            for (Object element : modifier.elements()) {
                full = full.with(element);
            }
        }
        composer.emit(line, full);
    }
}
