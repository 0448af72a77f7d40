// Stand-in for the default intrinsic measurements of androidx.compose.ui.layout.MeasurePolicy (obfuscated name z0.H_2).
// Which of a..d is which is a guess: a and c give a height for a width, b and d a width for a height; the stand-in
// measures once with the given side fixed and the other unbounded, so minimum and maximum agree.
package z0;

import java.util.List;

public final class H_2 {
    private H_2() {
    }

    public static int a(I_2 policy, o_2 scope, List measurables, int width) {
        return measure(policy, scope, measurables, G_2.pack(width, width, 0, G_2.INFINITY)).height;
    }

    public static int b(I_2 policy, o_2 scope, List measurables, int height) {
        return measure(policy, scope, measurables, G_2.pack(0, G_2.INFINITY, height, height)).width;
    }

    public static int c(I_2 policy, o_2 scope, List measurables, int width) {
        return a(policy, scope, measurables, width);
    }

    public static int d(I_2 policy, o_2 scope, List measurables, int height) {
        return b(policy, scope, measurables, height);
    }

    private static K_2 measure(I_2 policy, o_2 scope, List measurables, long constraints) {
        M_2 measureScope = scope instanceof M_2 ? (M_2) scope : new M_2() {
        };
        return policy.e(measureScope, measurables, constraints);
    }
}
