// Stand-in for androidx.compose.foundation.layout.ColumnKt (obfuscated name A.h_2; a = columnMeasurePolicy).
package A;

import z0.I_2;

public final class h_2 {
    private h_2() {
    }

    public static I_2 a(a_2.Spaced verticalArrangement, c0.c_2.b_2 horizontalAlignment, P.n_2 composer, int changed) {
        return new B0.g_2.Linear(true, verticalArrangement, horizontalAlignment.gravity);
    }
}
