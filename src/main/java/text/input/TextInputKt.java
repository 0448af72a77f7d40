package text.input;

import I.c_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

public abstract class TextInputKt {
    private static final Sentinel sentinel = new Sentinel(null);

    /**
     * Mask bit 4 marks the third argument as defaulted and replaces it with
     * TextFieldEditUndoBehavior.MergeIfPossible.
     */
    public static void updateText$default(TextInputKt textInputKt, CharSequence text, long oldComposition, TextFieldEditUndoBehavior undoBehavior, boolean handleDeletion, int mask, Object marker) {
        if((mask & 4) != 0) {
            undoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
        }

        throw null;
    }

    public static final c_2 getTextInputService(TextInputKt textInputKt) {
        throw null;
    }

    public static final I.a_2 getInputSessionState(TextInputKt textInputKt) {
        throw null;
    }

    /**
     * Only the single static instance exists, and the DefaultConstructorMarker constructor just
     * delegates to the private one.
     */
    private static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
