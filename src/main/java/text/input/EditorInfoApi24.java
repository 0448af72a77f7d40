/*
 * Sets EditorInfo.hintLocales from a LocaleList through the single instance.
 */
package text.input;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

/**
 * Hands the text field's hint locales to the keyboard (API 24 and above).
 */
final class EditorInfoApi24 {
    public static final EditorInfoApi24 instance = new EditorInfoApi24();

    private EditorInfoApi24() {
    }

    /** An empty list clears the hint locales. */
    public final void applyOptions(EditorInfo info, LocaleList hintLocales) {
        // hintLocales must not be null, since isEmpty is called on it; a non-empty list is stored
        // as given.
        info.hintLocales = hintLocales.isEmpty() ? null : hintLocales;
    }
}
