/*
 * Holds one composable lambda that draws the metadata-report label inside a text button's row. The
 * lambda is built once as a static field and handed out by buttonContent, so every composition
 * receives the same instance rather than a new one per call.
 */
package metadata;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The metadata dialog's composable lambdas that capture nothing, created once and shared.
 */
public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The integer key here is the same one passed to traceEventStart in render, tying its trace
     * events to this lambda.
     */
    private static final Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(1520466431, false, new ButtonContent());

    private ComposableSingletons() {
    }

    /**
     * The label of the top bar's text button.
     */
    public final Function3 buttonContent() {
        return buttonContent;
    }

    static final class ButtonContent extends Lambda implements Function3 {
        ButtonContent() {
            super(3);
        }

        public final void render(RowScope rowScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
            // When the changed bits match the tested pattern and the composer allows skipping, the
            // label is not drawn again and the group is closed as it is.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Tracing is paired: the start and the end each run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1520466431, changed, -1, "metadata.ComposableSingletons.buttonContent.<anonymous>");
            }
            // Reads the label from string resources through the composer and leaves every other
            // Text parameter at the value passed here.
            TextKt.Text(StringResources_androidKt.stringResource(fp.oblanor.R.string.metadata_report, composer, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            // Unboxes the three generic arguments for render and returns Unit, since Function3
            // must give a result.
            render((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
