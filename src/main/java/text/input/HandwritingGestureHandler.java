/*
 * Runs or previews a stylus handwriting gesture on a Compose text field through
 * HandwritingGestureApi, reached via the shared instance. handleGesture reports an InputConnection
 * result code to a consumer, either directly or through an executor. previewGesture returns
 * whether a preview was shown.
 */
package text.input;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.LegacyTextFieldState;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler instance = new HandwritingGestureHandler();

    private HandwritingGestureHandler() {
    }

    /**
     * Named target for the executor lambda; it only passes the result code through to the
     * consumer.
     */
    private static final void acceptResult(IntConsumer consumer, int result) {
        consumer.accept(result);
    }

    public final void handleGesture(LegacyTextFieldState textFieldState, TextFieldSelectionManager selectionManager, HandwritingGesture gesture, ViewConfiguration viewConfiguration, Executor executor, IntConsumer consumer, Function1 onEditCommand) {
        int result;
        if(textFieldState != null) {
            result = HandwritingGestureApi.instance.perform(textFieldState, gesture, selectionManager, viewConfiguration, onEditCommand);
        } else {
            // Without a text field state the gesture is not run.
            result = InputConnection.HANDWRITING_GESTURE_RESULT_FAILED;
        }

        // A null consumer skips only the report, since the gesture has already been performed
        // above.
        if(consumer == null) {
            return;
        }

        // With an executor, the consumer runs wherever that executor schedules it, possibly after
        // this method returns; without one, it runs synchronously on the caller's thread.
        if(executor != null) {
            // Copy of result, because the lambda can capture only an effectively final local.
            int finalResult = result;
            executor.execute(() -> acceptResult(consumer, finalResult));
        } else {
            consumer.accept(result);
        }

    }

    /**
     * Without a text field state no preview is shown and the method returns false.
     */
    public final boolean previewGesture(LegacyTextFieldState textFieldState, TextFieldSelectionManager selectionManager, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        boolean shown;
        if(textFieldState != null) {
            shown = HandwritingGestureApi.instance.preview(textFieldState, gesture, selectionManager, cancellationSignal);
        } else {
            shown = false;
        }

        return shown;
    }
}
