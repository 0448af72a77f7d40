package text.input;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.ui.platform.ViewConfiguration;

import app.functional.InvokeFunction1;

import androidx.compose.foundation.text.LegacyTextFieldState;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * Stateless singleton.
 */
final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler instance = new HandwritingGestureHandler();

    private HandwritingGestureHandler() {
    }

    private static final void acceptResult(IntConsumer consumer, int result) {
        consumer.accept(result);
    }

    public final void handleGesture(LegacyTextFieldState inputSession, TextFieldSelectionManager textLayoutState, HandwritingGesture gesture, ViewConfiguration textLayoutResult, Executor executor, IntConsumer consumer, InvokeFunction1 onEditCommand) {
        int result;
        if(inputSession != null) {
            result = HandwritingGestureApi.instance.perform(inputSession, gesture, textLayoutState, textLayoutResult, onEditCommand);
        } else {
            // Without a session the gesture is not run and the result is 3,
            // HANDWRITING_GESTURE_RESULT_FAILED.
            result = 3;
        }

        // The gesture has already run by this point, so a null consumer only drops the result.
        if(consumer == null) {
            return;
        }

        // With an executor the result is delivered through it, otherwise synchronously on the
        // calling thread.
        if(executor != null) {
            // The lambda needs an effectively final copy of the result.
            int finalResult = result;
            executor.execute(() -> acceptResult(consumer, finalResult));
        } else {
            consumer.accept(result);
        }

    }

    /**
     * Without a session no preview is shown and the method returns false.
     */
    public final boolean previewGesture(LegacyTextFieldState inputSession, TextFieldSelectionManager textLayoutState, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        boolean var5;
        if(inputSession != null) {
            var5 = HandwritingGestureApi.instance.preview(inputSession, gesture, textLayoutState, cancellationSignal);
        } else {
            var5 = false;
        }

        return var5;
    }
}
