// Stand-in for androidx.compose.material.ScaffoldKt: Scaffold, in its compiled form (composer, change flags and default
// mask last; mask bit i set: parameter i left at its default), under its plain name (the JVM name has a hash suffix).
// A column of the top bar and the body, which fills the rest. The stand-in lays out the modifier, top bar and body.
package androidx.compose.material;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(Modifier modifier, Object scaffoldState, Function2 topBar, Object bottomBar, Object snackbarHost,
                         Object floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
                         Object drawerContent, boolean drawerGesturesEnabled, Object drawerShape, float drawerElevation,
                         long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor,
                         long contentColor, Function3 content, Composer composer, int changed, int changed1, int mask) {
        ComposeUiNode column = composer.open(
                ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0));
        if ((mask & 4) == 0 && topBar != null) {
            topBar.invoke(composer, 0);
        }
        ComposeUiNode body = composer.open(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false));
        // The content gets a new PaddingValues instead of the space Compose reserves for the bars;
        // here the body already sits below the top bar.
        content.invoke(new PaddingValues(), composer, 0);
        composer.close();
        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        composer.emit(body.realize(composer.context()), RowScopeInstance.INSTANCE.weight(fill, 1f, true));
        composer.close();
        composer.emit(column.realize(composer.context()), (mask & 1) != 0 ? Modifier.Companion : modifier);
    }
}
