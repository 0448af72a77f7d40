// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat (obfuscated name p1.c_2;
// f = setInitialSurroundingText, d = setContentMimeTypes, g = setStylusHandwritingEnabled), on the framework's
// EditorInfo where the running API level has the call.
package p1;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

public final class c_2 {
    private c_2() {
    }

    /** setInitialSurroundingText */
    public static void f(EditorInfo editorInfo, CharSequence text) {
        if (Build.VERSION.SDK_INT >= 30) {
            editorInfo.setInitialSurroundingText(text);
        }
    }

    /** setContentMimeTypes */
    public static void d(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    /** setStylusHandwritingEnabled */
    public static void g(EditorInfo editorInfo, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 35) {
            editorInfo.setStylusHandwritingEnabled(enabled);
        }
    }
}
