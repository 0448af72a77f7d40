package text.input;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.ui.platform.x1_2;

import app.functional.InvokeFunction1;

import G.w_2;

import M.F_2;

/**
 * Runs a stylus handwriting gesture on a text field session. The stand-in session offers no text
 * operations, so every gesture is reported unsupported and no preview is shown.
 */
final class HandwritingGestureApi {
    public static final HandwritingGestureApi instance = new HandwritingGestureApi();

    private HandwritingGestureApi() {
    }

    public final int perform(w_2 inputSession, HandwritingGesture gesture, F_2 textLayoutState,
            x1_2 textLayoutResult, InvokeFunction1 onEditCommand) {
        return InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED;
    }

    public final boolean preview(w_2 inputSession, PreviewableHandwritingGesture gesture,
            F_2 textLayoutState, CancellationSignal cancellationSignal) {
        return false;
    }
}
