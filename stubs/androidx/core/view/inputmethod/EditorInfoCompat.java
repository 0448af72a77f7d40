// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat (setInitialSurroundingText, setContentMimeTypes,
// setStylusHandwritingEnabled), on the framework's EditorInfo where the running API level has the call.
package androidx.core.view.inputmethod;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
    private EditorInfoCompat() {
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
        // Below API 30 nothing is stored; EditorInfoCompat keeps the text in the extras.
        if (Build.VERSION.SDK_INT >= 30) {
            editorInfo.setInitialSurroundingText(text);
        }
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 35) {
            editorInfo.setStylusHandwritingEnabled(enabled);
        }
    }
}
