// Stand-in for androidx.compose.material.DividerKt (obfuscated name N.G_2; a = Divider): a full-width line of the
// colour, 1dp thick unless the modifier sets a height (mask bit i set: parameter i left at its default).
package N;

import android.view.View;

import androidx.compose.ui.e_2;

public final class G_2 {
    private G_2() {
    }

    public static void a(e_2 modifier, long color, float thickness, float startIndent, P.n_2 composer, int changed, int mask) {
        View line = new View(composer.context());
        if ((mask & 2) == 0 && j0.w0_2.isSpecified(color)) {
            line.setBackgroundColor(j0.w0_2.argb(color));
        }
        e_2 full = androidx.compose.foundation.layout.s_2.h(
                androidx.compose.foundation.layout.s_2.g(e_2.a_5, 1f, 0, null), (mask & 4) != 0 ? 1f : thickness);
        if ((mask & 1) == 0) {
            for (Object element : modifier.elements()) {
                full = full.with(element);
            }
        }
        composer.emit(line, full);
    }
}
