/*
 * Renders the cancel button's label as a Compose lambda, using text from the add_location_cancel
 * string resource at 16 sp. invoke unboxes the RowScope, Composer and change flags and hands them
 * to render.
 */
package addlocation;

import fp.oblanor.R;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;


import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class CancelButtonComposableLambda extends Lambda implements Function3 {

    static final CancelButtonComposableLambda INSTANCE =
            new CancelButtonComposableLambda();

    CancelButtonComposableLambda() {
        super(3);
    }

    /**
     * rowScope must be non-null. When the change flags match the skip pattern and the composer
     * allows skipping, the whole group is skipped and nothing is drawn again.
     */
    public final void render(RowScope rowScope,
                             Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(
                rowScope, "$this$TextButton");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end sit behind the same tracing check, so every started event
            // is also ended. The key is the same one registered for this lambda in
            // AddLocationDialogComposables.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(388598643, changed, -1, "fp.oblanor.screen.record.addlocationdialog" +
                        ".ComposableSingletons$AddNewLocationDialogKt.lambda-3" +
                        ".<anonymous> (AddNewLocationDialog.kt:154)");
            }

            // The label is read from a string resource, so it follows the device language. The
            // font size is fixed at 16 sp to match the confirm button.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.add_location_cancel, composer, 0),
                    null, 0L,
                    TextUnitKt.getSp(16), null,
                    null, null, 0L,
                    null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131062
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public Object invoke(Object rowScope, Object composer, Object changed) {
        this.render((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
