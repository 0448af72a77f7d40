// Stand-in for androidx.compose.foundation.layout.RowKt (obfuscated name A.G_2; b = rowMeasurePolicy).
package A;

import z0.I_2;

public final class G_2 {
    private G_2() {
    }

    public static I_2 b(a_2.Spaced horizontalArrangement, c0.c_2.c_3 verticalAlignment, P.n_2 composer, int changed) {
        return new B0.g_2.Linear(false, horizontalArrangement, verticalAlignment.gravity);
    }
}
