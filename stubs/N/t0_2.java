// Stand-in for androidx.compose.material.ScaffoldKt (obfuscated name N.t0_2; a = Scaffold): a column of the top bar and
// the body, which fills the rest. The stand-in lays out the modifier, top bar and body (mask bit i set: parameter i
// left at its default).
package N;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class t0_2 {
    private t0_2() {
    }

    public static void a(e_2 modifier, Object scaffoldState, Function2 topBar, Object bottomBar, Object snackbarHost,
                         Object floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
                         Object drawerContent, boolean drawerGesturesEnabled, Object drawerShape, float drawerElevation,
                         long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor,
                         long contentColor, Function3 content, P.n_2 composer, int changed, int changed1, int mask) {
        B0.g_2 column = composer.open(A.h_2.a(A.a_2.a.f(), c0.c_2.a.f(), composer, 0));
        if ((mask & 4) == 0 && topBar != null) {
            topBar.invoke(composer, 0);
        }
        B0.g_2 body = composer.open(androidx.compose.foundation.layout.f_2.h(c0.c_2.a.n(), false));
        content.invoke(new A.z_2(), composer, 0);
        composer.close();
        e_2 fill = androidx.compose.foundation.layout.s_2.g(e_2.a_5, 1f, 0, null);
        composer.emit(body.realize(composer.context()), A.J_2.a.a(fill, 1f, true));
        composer.close();
        composer.emit(column.realize(composer.context()), (mask & 1) != 0 ? e_2.a_5 : modifier);
    }
}
