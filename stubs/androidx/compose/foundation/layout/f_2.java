// Stand-in for androidx.compose.foundation.layout.BoxKt (obfuscated name androidx.compose.foundation.layout.f_2;
// a = Box(modifier), h = maybeCachedBoxMeasurePolicy).
package androidx.compose.foundation.layout;

import androidx.compose.ui.e_2;

import z0.I_2;

public final class f_2 {
    private f_2() {
    }

    /** A box without content: an empty FrameLayout. */
    public static void a(e_2 modifier, P.n_2 composer, int changed) {
        composer.open(h(c0.c_2.a.n(), false));
        composer.emit(composer.close().realize(composer.context()), modifier);
    }

    public static I_2 h(c0.c_2 alignment, boolean propagateMinConstraints) {
        return new B0.g_2.Stack(alignment.gravity);
    }
}
