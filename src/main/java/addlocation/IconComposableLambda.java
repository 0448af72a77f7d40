/*
 * Renders the dialog's icon slot as text from the add_location_icon string resource. Unlike the
 * button lambdas it takes no RowScope, only the Composer and change flags, which invoke unboxes
 * before calling render.
 */
package addlocation;

import fp.oblanor.R;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class IconComposableLambda extends Lambda implements Function2 {

    static final IconComposableLambda INSTANCE = new IconComposableLambda();

    IconComposableLambda() {
        super(2);
    }

    /**
     * When the change flags match the skip pattern and the composer allows skipping, rendering is
     * skipped. Unlike the buttons, no getSp size is set here.
     */
    public final void render(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end share one guard, and the key is the same one registered
            // for this lambda in AddLocationDialogComposables.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(479451227, changed, -1, "fp.oblanor.screen.record.addlocationdialog" +
                        ".ComposableSingletons$AddNewLocationDialogKt.lambda-1" +
                        ".<anonymous> (AddNewLocationDialog.kt:140)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(R.string.add_location_icon, composer, 0),
                    null, 0L,
                    0L, null, null,
                    null, 0L,
                    null, null, 0L,
                    0, false, 0,
                    0, null,
                    null, composer, 0, 0, 131070
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
