/*
 * Holds the two entry points for stylus gesture calls on a LegacyTextFieldState-backed field,
 * reached through the single instance; neither method reads its arguments or changes any state.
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

/**
 * Runs a stylus handwriting gesture on a text field. No text operations are offered, so every
 * gesture is reported unsupported and no preview is shown.
 */
final class HandwritingGestureApi {
    public static final HandwritingGestureApi instance = new HandwritingGestureApi();

    private HandwritingGestureApi() {
    }

    public final int perform(LegacyTextFieldState textFieldState, HandwritingGesture gesture, TextFieldSelectionManager selectionManager,
            ViewConfiguration viewConfiguration, Function1 onEditCommand) {
        // The result is the InputConnection constant an input method reads as a gesture that
        // cannot be applied; onEditCommand is never called, so the text stays as it was.
        return InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED;
    }

    public final boolean preview(LegacyTextFieldState textFieldState, PreviewableHandwritingGesture gesture,
            TextFieldSelectionManager selectionManager, CancellationSignal cancellationSignal) {
        // false tells the caller no preview was started; cancellationSignal is not registered.
        return false;
    }
}
