/*
 * Fills an EditorInfo with the handwriting gestures the field accepts and the subset of them it
 * can preview, through the single instance.
 */
package text.input;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Tells the keyboard which stylus handwriting gestures the text field takes (API 34 and above).
 */
final class EditorInfoHandwriting {
    /**
     * The one instance; the private constructor allows no other.
     */
    public static final EditorInfoHandwriting instance = new EditorInfoHandwriting();

    private EditorInfoHandwriting() {
    }

    public final void enable(EditorInfo info) {
        info.setSupportedHandwritingGestures(Arrays.asList(SelectGesture.class, DeleteGesture.class,
                SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class,
                InsertGesture.class, RemoveSpaceGesture.class));
        // Only these four gesture types are offered for preview; Insert, JoinOrSplit and
        // RemoveSpace are accepted without a preview.
        info.setSupportedHandwritingGesturePreviews(new HashSet<>(Arrays.asList(SelectGesture.class,
                DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class)));
    }
}
