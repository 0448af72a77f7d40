// Stand-in for androidx.compose.material.AppBarKt (obfuscated name N.g_2; b = TopAppBar with a row content): a
// horizontal LinearLayout, 56dp high, of the background colour (mask bit i set: parameter i left at its default).
package N;

import android.view.View;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function3;

public final class g_2 {
    private g_2() {
    }

    public static void b(e_2 modifier, long backgroundColor, long contentColor, float elevation, Object contentPadding,
                         Function3 content, P.n_2 composer, int changed, int mask) {
        B0.g_2 node = composer.open(A.G_2.b(A.a_2.a.e(), c0.c_2.a.k(), composer, 0));
        content.invoke(A.J_2.a, composer, 6);
        composer.close();
        View bar = node.realize(composer.context());
        bar.setMinimumHeight(B0.g_2.px(composer.context(), 56));
        int padding = B0.g_2.px(composer.context(), 4);
        bar.setPaddingRelative(padding, 0, padding, 0);
        if ((mask & 2) == 0 && j0.w0_2.isSpecified(backgroundColor)) {
            bar.setBackgroundColor(j0.w0_2.argb(backgroundColor));
        }
        bar.setElevation(B0.g_2.px(composer.context(), (mask & 8) != 0 ? 4 : elevation));
        composer.emit(bar, androidx.compose.foundation.layout.s_2.g((mask & 1) != 0 ? e_2.a_5 : modifier, 1f, 0, null));
    }
}
