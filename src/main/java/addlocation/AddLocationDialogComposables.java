/*
 * Holds three Compose lambdas for the add-location dialog: an icon slot that takes a Composer and
 * change flags, and confirm and cancel buttons that also take a RowScope. Each field wraps a
 * singleton render lambda under the same key that lambda passes to traceEventStart. The getters on
 * INSTANCE return these shared static fields.
 */
package addlocation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AddLocationDialogComposables {

    public final Function2 getIconComposable() {
        return iconComposable;
    }

    public final Function3 getConfirmButtonComposable() {
        return confirmButtonComposable;
    }

    public final Function3 getCancelButtonComposable() {
        return cancelButtonComposable;
    }

    public static Function2 iconComposable = ComposableLambdaKt.composableLambdaInstance(
            479451227, false,
            IconComposableLambda.INSTANCE
    );

    public static Function3 confirmButtonComposable = ComposableLambdaKt.composableLambdaInstance(691883708, false,
            ConfirmButtonComposableLambda.INSTANCE
    );

    public static Function3 cancelButtonComposable = ComposableLambdaKt.composableLambdaInstance(388598643, false,
            CancelButtonComposableLambda.INSTANCE
    );

    public static final AddLocationDialogComposables INSTANCE = new AddLocationDialogComposables();

}
