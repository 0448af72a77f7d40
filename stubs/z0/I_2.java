// Stand-in for androidx.compose.ui.layout.MeasurePolicy (obfuscated name z0.I_2): e = measure; d, f, h, j = the
// intrinsic sizes, by default worked out by measuring (z0.H_2).
package z0;

import java.util.List;

public interface I_2 {
    K_2 e(M_2 scope, List measurables, long constraints);

    default int d(o_2 scope, List measurables, int size) {
        return H_2.c(this, scope, measurables, size);
    }

    default int f(o_2 scope, List measurables, int size) {
        return H_2.a(this, scope, measurables, size);
    }

    default int h(o_2 scope, List measurables, int size) {
        return H_2.d(this, scope, measurables, size);
    }

    default int j(o_2 scope, List measurables, int size) {
        return H_2.b(this, scope, measurables, size);
    }
}
