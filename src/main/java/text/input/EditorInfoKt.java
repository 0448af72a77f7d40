/*
 * Fills an Android EditorInfo from Compose ImeOptions, so the soft keyboard gets its action key,
 * input class and flags, plus the initial text, the selection and the accepted content MIME types.
 * updateEditorInfo maps the IME action first and then the keyboard type. It adds the multi-line,
 * capitalization and auto-correct bits only when hasFlag finds the text class bit, and it decides
 * handwriting last. updateEditorInfo$default is the default-argument entry that drops the MIME
 * types before delegating. An unknown action or keyboard type throws IllegalStateException.
 */
package text.input;

import android.os.Build;
import android.text.InputType;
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
     * True only when every bit of flag is set in bits. With TYPE_CLASS_TEXT (1), a URI text type
     * 0x11 gives 0x11 & 1 = 1, which is true, while TYPE_CLASS_NUMBER (2) gives 2 & 1 = 0, which
     * is false.
     */
    private static final boolean hasFlag(int bits, int flag) {
        boolean hasFlag;
        if((bits & flag) == flag) {
            hasFlag = true;
        } else {
            hasFlag = false;
        }

        return hasFlag;
    }

    /**
     * Mask bit 8 marks the content MIME types as defaulted, so none are written.
     */
    public static void updateEditorInfo$default(EditorInfo info, CharSequence initText, long initSelection, ImeOptions imeOptions, String[] contentMimeTypes, int mask, Object marker) {
        if((mask & 8) != 0) {
            contentMimeTypes = null;
        }

        // A null contentMimeTypes makes updateEditorInfo skip setContentMimeTypes, leaving
        // whatever MIME types the EditorInfo already holds.
        updateEditorInfo(info, initText, initSelection, imeOptions, contentMimeTypes);
    }

    /**
     * Example: singleLine false, the Default action, the Text keyboard, Sentences capitalization
     * and autoCorrect on give imeOptions = UNSPECIFIED | NO_ENTER_ACTION | NO_FULLSCREEN and
     * inputType = CLASS_TEXT | MULTI_LINE | CAP_SENTENCES | AUTO_CORRECT.
     */
    public static final void updateEditorInfo(EditorInfo info, CharSequence initText, long initSelection, ImeOptions imeOptions, String[] contentMimeTypes) {
        // info.imeOptions is assigned in these branches rather than OR-ed, which replaces any
        // earlier value. The later flags (force ASCII, no enter action, no fullscreen) are OR-ed
        // on top and would be wiped if this block ran after them.
        int imeAction = imeOptions.getImeAction();
        // Any action outside these eight throws.
        if(ImeAction.equalsImpl0(imeAction, ImeAction.Companion.getDefault())) {
            // For the default action, a single-line field gets DONE and a multi-line field gets
            // UNSPECIFIED, which is later paired with IME_FLAG_NO_ENTER_ACTION.
            if(imeOptions.getSingleLine()) {
                info.imeOptions = EditorInfo.IME_ACTION_DONE;
            } else {
                info.imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED;
            }
        } else if(ImeAction.equalsImpl0(imeAction, ImeAction.Companion.getNone())) {
            info.imeOptions = EditorInfo.IME_ACTION_NONE;
        } else if(ImeAction.equalsImpl0(imeAction, ImeAction.Companion.getGo())) {
            info.imeOptions = EditorInfo.IME_ACTION_GO;
        } else if(ImeAction.equalsImpl0(imeAction, ImeAction.Companion.getNext())) {
            info.imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else if(ImeAction.equalsImpl0(imeAction, ImeAction.Companion.getPrevious())) {
            info.imeOptions = EditorInfo.IME_ACTION_PREVIOUS;
        } else if(ImeAction.equalsImpl0(imeAction, ImeAction.Companion.getSearch())) {
            info.imeOptions = EditorInfo.IME_ACTION_SEARCH;
        } else if(ImeAction.equalsImpl0(imeAction, ImeAction.Companion.getSend())) {
            info.imeOptions = EditorInfo.IME_ACTION_SEND;
        } else {
            if(!ImeAction.equalsImpl0(imeAction, ImeAction.Companion.getDone())) {
                throw new IllegalStateException("invalid ImeAction".toString());
            }

            info.imeOptions = EditorInfo.IME_ACTION_DONE;
        }

        imeOptions.getPlatformImeOptions();
        // EditorInfo.hintLocales exists only from API 24, so older devices get no hint locales;
        // the call goes through a separate API-24 holder.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EditorInfoApi24.instance.applyOptions(info, imeOptions.getHintLocales());
        }

        // inputType is built in a local and written to info once after the branch, so the flag
        // checks below always see a complete class and variation.
        int keyboardType = imeOptions.getKeyboardType();
        int inputType;
        if(KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getText())) {
            inputType = InputType.TYPE_CLASS_TEXT;
        } else if(KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getAscii())) {
            // IME_FLAG_FORCE_ASCII is added on top of a plain text type.
            info.imeOptions |= EditorInfo.IME_FLAG_FORCE_ASCII;
            inputType = InputType.TYPE_CLASS_TEXT;
        } else if(KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getNumber())) {
            inputType = InputType.TYPE_CLASS_NUMBER;
        } else if(KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getPhone())) {
            inputType = InputType.TYPE_CLASS_PHONE;
        } else if(KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getUri())) {
            // Input types combine a class and a variation.
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
        } else if(KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getEmail())) {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        } else if(KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getPassword())) {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        } else if(KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getNumberPassword())) {
            // Number password and decimal keep the number class, so hasFlag with TYPE_CLASS_TEXT
            // is false for them (2 & 1 = 0). They therefore get no multi-line, capitalization or
            // auto-correct bits.
            inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        } else {
            if(!KeyboardType.equalsImpl0(keyboardType, KeyboardType.Companion.getDecimal())) {
                throw new IllegalStateException("Invalid Keyboard Type".toString());
            }

            inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }

        info.inputType = inputType;
        // When getSingleLine() is false on a text-class type, it is marked multi-line. For the default
        // action, IME_FLAG_NO_ENTER_ACTION also keeps Enter from firing an action.
        if(!imeOptions.getSingleLine() && hasFlag(info.inputType, InputType.TYPE_CLASS_TEXT)) {
            info.inputType = info.inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            if(ImeAction.equalsImpl0(imeOptions.getImeAction(), ImeAction.Companion.getDefault())) {
                info.imeOptions |= EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
        }

        // Capitalization and auto-correct apply only when the text class bit of the type is set.
        if(hasFlag(info.inputType, InputType.TYPE_CLASS_TEXT)) {
            int capitalization = imeOptions.getCapitalization();
            // At most one capitalization flag is added; None, or any value not matched here, adds
            // none.
            if(KeyboardCapitalization.equalsImpl0(capitalization, KeyboardCapitalization.Companion.getCharacters())) {
                info.inputType |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            } else if(KeyboardCapitalization.equalsImpl0(capitalization, KeyboardCapitalization.Companion.getWords())) {
                info.inputType |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            } else if(KeyboardCapitalization.equalsImpl0(capitalization, KeyboardCapitalization.Companion.getSentences())) {
                info.inputType |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            }

            if(imeOptions.getAutoCorrect()) {
                info.inputType |= InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
            }
        }

        // initSelection is a packed TextRange long, and these calls unpack its two ends; a bare
        // cursor at 5 gives start 5 and end 5.
        info.initialSelStart = TextRange.getStartImpl(initSelection);
        info.initialSelEnd = TextRange.getEndImpl(initSelection);
        // This call must come after the selection fields, because EditorInfoCompat reads
        // initialSelStart and initialSelEnd to place the surrounding text around the selection.
        EditorInfoCompat.setInitialSurroundingText(info, initText);
        if(contentMimeTypes != null) {
            EditorInfoCompat.setContentMimeTypes(info, contentMimeTypes);
        }

        // IME_FLAG_NO_FULLSCREEN is set on every path.
        info.imeOptions |= EditorInfo.IME_FLAG_NO_FULLSCREEN;
        // Handwriting stays off for the password keyboard types
        if(StylusHandwriting_androidKt.isStylusHandwritingSupported() && !KeyboardType.equalsImpl0(imeOptions.getKeyboardType(), KeyboardType.Companion.getPassword()) && !KeyboardType.equalsImpl0(imeOptions.getKeyboardType(), KeyboardType.Companion.getNumberPassword())) {
            // Enabling sets both the compat flag and EditorInfoHandwriting, while the disabling
            // branch only clears the compat flag.
            EditorInfoCompat.setStylusHandwritingEnabled(info, true);
            EditorInfoHandwriting.instance.enable(info);
        } else {
            EditorInfoCompat.setStylusHandwritingEnabled(info, false);
        }
    }
}
