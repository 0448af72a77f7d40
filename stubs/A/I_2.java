// Stand-in for androidx.compose.foundation.layout.RowScope (obfuscated name A.I_2; a = Modifier.weight).
package A;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public interface I_2 extends layout.RowScope {
    default Modifier a(e_2 modifier, float weight, boolean fill) {
        return modifier.with(new B0.g_2.Weight(weight));
    }
}
