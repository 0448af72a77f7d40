// Stand-in for androidx.compose.material.AppBarKt: TopAppBar with a row content, in its compiled form (composer,
// change flags and default mask last; mask bit i set: parameter i left at its default), under its plain name (the JVM
// name has a hash suffix). A horizontal LinearLayout, 56dp high, of the background colour.
package androidx.compose.material;

import android.view.View;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;

public final class AppBarKt {
    private AppBarKt() {
    }

    public static void TopAppBar(Modifier modifier, long backgroundColor, long contentColor, float elevation, Object contentPadding,
                         Function3 content, Composer composer, int changed, int mask) {
        ComposeUiNode node = composer.open(RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getCenterVertically(), composer, 0));
        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
        composer.close();
        View bar = node.realize(composer.context());
        bar.setMinimumHeight(ComposeUiNode.px(composer.context(), 56));
        // The contentPadding argument is ignored: the padding is always 4dp at start and end,
        // which is Compose's default.
        int padding = ComposeUiNode.px(composer.context(), 4);
        bar.setPaddingRelative(padding, 0, padding, 0);
        // If the colour is left at its default, no background is set; Compose would use the
        // theme's primarySurface colour.
        if ((mask & 2) == 0 && Color.isSpecified(backgroundColor)) {
            bar.setBackgroundColor(Color.argb(backgroundColor));
        }
        bar.setElevation(ComposeUiNode.px(composer.context(), (mask & 8) != 0 ? 4 : elevation));
        composer.emit(bar, SizeKt.fillMaxWidth((mask & 1) != 0 ? Modifier.Companion : modifier, 1f));
    }
}
