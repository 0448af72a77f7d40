// Stand-in for androidx.compose.foundation.layout.SpacerKt (obfuscated name A.K_2; a = Spacer): an empty Space view.
package A;

import android.widget.Space;

import androidx.compose.ui.e_2;

public final class K_2 {
    private K_2() {
    }

    public static void a(e_2 modifier, P.n_2 composer, int changed) {
        composer.emit(new Space(composer.context()), modifier);
    }
}
