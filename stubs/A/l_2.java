// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (obfuscated name A.l_2; a = INSTANCE,
// b = Modifier.align(Alignment.Horizontal)).
package A;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    public Modifier b(e_2 modifier, c0.c_2.b_2 alignment) {
        return modifier.with(new B0.g_2.Align(alignment.gravity));
    }
}
