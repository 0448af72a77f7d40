// Stand-in for androidx.compose.foundation.text.handwriting.StylusHandwriting_androidKt (likely; the file of Compose's
// isStylusHandwritingSupported): whether text fields take stylus handwriting.
package androidx.compose.foundation.text.handwriting;

public final class StylusHandwriting_androidKt {
    private StylusHandwriting_androidKt() {
    }

    /** The stand-in's text fields take no stylus handwriting. */
    public static boolean isStylusHandwritingSupported() {
        // A fixed false on every device, while Compose's answer depends on the device's Android
        // version.
        return false;
    }
}
