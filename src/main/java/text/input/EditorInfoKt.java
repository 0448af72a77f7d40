package text.input;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.text.TextRange;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.compose.foundation.text.handwriting.StylusHandwriting_androidKt;

public abstract class EditorInfoKt {
    /**
     * True only when every bit of flag is set, not merely some of them.
     */
    private static final boolean hasFlag(int $this$hasFlag, int flag) {
        boolean var3;
        if(($this$hasFlag & flag) == flag) {
            var3 = true;
        } else {
            var3 = false;
        }

        return var3;
    }

    /**
     * Mask bit 8 marks the private IME options as defaulted, so none are written.
     */
    public static void updateEditorInfo$default(EditorInfo info, CharSequence initText, long initSelection, ImeOptions imeOptions, String[] mPrivateImeOptions, int mask, Object marker) {
        if((mask & 8) != 0) {
            mPrivateImeOptions = null;
        }

        updateEditorInfo(info, initText, initSelection, imeOptions, mPrivateImeOptions);
    }

    public static final void updateEditorInfo(EditorInfo $this$updateEditorInfo, CharSequence initText, long initSelection, ImeOptions imeOptions, String[] mPrivateImeOptions) {
        int var6 = imeOptions.getImeAction();
        // Results are EditorInfo IME action constants, for example 6 DONE and 0 UNSPECIFIED, and
        // any action outside these eight throws.
        if(ImeAction.equalsImpl0(var6, ImeAction.Companion.getDefault())) {
            if(imeOptions.getSingleLine()) {
                $this$updateEditorInfo.imeOptions = 6;
            } else {
                $this$updateEditorInfo.imeOptions = 0;
            }
        } else if(ImeAction.equalsImpl0(var6, ImeAction.Companion.getNone())) {
            $this$updateEditorInfo.imeOptions = 1;
        } else if(ImeAction.equalsImpl0(var6, ImeAction.Companion.getGo())) {
            $this$updateEditorInfo.imeOptions = 2;
        } else if(ImeAction.equalsImpl0(var6, ImeAction.Companion.getNext())) {
            $this$updateEditorInfo.imeOptions = 5;
        } else if(ImeAction.equalsImpl0(var6, ImeAction.Companion.getPrevious())) {
            $this$updateEditorInfo.imeOptions = 7;
        } else if(ImeAction.equalsImpl0(var6, ImeAction.Companion.getSearch())) {
            $this$updateEditorInfo.imeOptions = 3;
        } else if(ImeAction.equalsImpl0(var6, ImeAction.Companion.getSend())) {
            $this$updateEditorInfo.imeOptions = 4;
        } else {
            if(!ImeAction.equalsImpl0(var6, ImeAction.Companion.getDone())) {
                throw new IllegalStateException("invalid ImeAction".toString());
            }

            $this$updateEditorInfo.imeOptions = 6;
        }

        imeOptions.getPlatformImeOptions();
        // Runs only on API 24 and above, so older devices skip these options.
        if(Build.VERSION.SDK_INT >= 24) {
            EditorInfoApi24.instance.applyOptions($this$updateEditorInfo, imeOptions.getHintLocales());
        }

        var6 = imeOptions.getKeyboardType();
        int inputType;
        if(KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getText())) {
            inputType = 1;
        } else if(KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getAscii())) {
            // Integer.MIN_VALUE is IME_FLAG_FORCE_ASCII, added on top of a plain text type.
            $this$updateEditorInfo.imeOptions |= Integer.MIN_VALUE;
            inputType = 1;
        } else if(KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getNumber())) {
            inputType = 2;
        } else if(KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getPhone())) {
            inputType = 3;
        } else if(KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getUri())) {
            // Input types combine a class and a variation, for example 129 = 1 (text) | 128
            // (password) and 8194 = 2 (number) | 8192 (decimal).
            inputType = 17;
        } else if(KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getEmail())) {
            inputType = 33;
        } else if(KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getPassword())) {
            inputType = 129;
        } else if(KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getNumberPassword())) {
            inputType = 18;
        } else {
            if(!KeyboardType.equalsImpl0(var6, KeyboardType.Companion.getDecimal())) {
                throw new IllegalStateException("Invalid Keyboard Type".toString());
            }

            inputType = 8194;
        }

        $this$updateEditorInfo.inputType = inputType;
        // When getSingleLine() is false on a text-class type, 131072 marks it multi-line. For the first
        // action, 1073741824 (IME_FLAG_NO_ENTER_ACTION) also keeps Enter from firing an action.
        if(!imeOptions.getSingleLine() && hasFlag($this$updateEditorInfo.inputType, 1)) {
            var6 = $this$updateEditorInfo.inputType | 131072;
            $this$updateEditorInfo.inputType = var6;
            if(ImeAction.equalsImpl0(imeOptions.getImeAction(), ImeAction.Companion.getDefault())) {
                $this$updateEditorInfo.imeOptions |= 1073741824;
            }
        }

        // Capitalization (4096, 8192, 16384) and 32768 auto-correct apply only when bit 1 of the
        // type is set.
        if(hasFlag($this$updateEditorInfo.inputType, 1)) {
            var6 = imeOptions.getCapitalization();
            if(KeyboardCapitalization.equalsImpl0(var6, KeyboardCapitalization.Companion.getCharacters())) {
                $this$updateEditorInfo.inputType |= 4096;
            } else if(KeyboardCapitalization.equalsImpl0(var6, KeyboardCapitalization.Companion.getWords())) {
                $this$updateEditorInfo.inputType |= 8192;
            } else if(KeyboardCapitalization.equalsImpl0(var6, KeyboardCapitalization.Companion.getSentences())) {
                $this$updateEditorInfo.inputType |= 16384;
            }

            if(imeOptions.getAutoCorrect()) {
                $this$updateEditorInfo.inputType |= 32768;
            }
        }

        // Selection start and end are both unpacked from the one long.
        $this$updateEditorInfo.initialSelStart = TextRange.getStartImpl(initSelection);
        $this$updateEditorInfo.initialSelEnd = TextRange.getEndImpl(initSelection);
        EditorInfoCompat.setInitialSurroundingText($this$updateEditorInfo, initText);
        if(mPrivateImeOptions != null) {
            EditorInfoCompat.setContentMimeTypes($this$updateEditorInfo, mPrivateImeOptions);
        }

        // 33554432 is IME_FLAG_NO_FULLSCREEN, and it is set on every path.
        $this$updateEditorInfo.imeOptions |= 33554432;
        // Handwriting stays off for the password keyboard types
        if(StylusHandwriting_androidKt.isStylusHandwritingSupported() && !KeyboardType.equalsImpl0(imeOptions.getKeyboardType(), KeyboardType.Companion.getPassword()) && !KeyboardType.equalsImpl0(imeOptions.getKeyboardType(), KeyboardType.Companion.getNumberPassword())) {
            EditorInfoCompat.setStylusHandwritingEnabled($this$updateEditorInfo, true);
            EditorInfoHandwriting.instance.enable($this$updateEditorInfo);
        } else {
            // The flag is set explicitly to false so an earlier true does not carry over.
            EditorInfoCompat.setStylusHandwritingEnabled($this$updateEditorInfo, false);
        }
    }
}
