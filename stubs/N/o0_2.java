// Stand-in for androidx.compose.material.ProgressIndicatorKt (obfuscated name N.o0_2; b = the indeterminate
// CircularProgressIndicator): a spinning ProgressBar.
package N;

import android.widget.ProgressBar;

import androidx.compose.ui.e_2;

public final class o0_2 {
    private o0_2() {
    }

    public static void b(e_2 modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
                         P.n_2 composer, int changed, int mask) {
        ProgressBar bar = new ProgressBar(composer.context());
        bar.setIndeterminate(true);
        composer.emit(bar, (mask & 1) != 0 ? e_2.a_5 : modifier);
    }
}
