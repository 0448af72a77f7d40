// Stand-in for androidx.compose.ui.text.input.ImeOptions, as its readers see it (capitalization a
// KeyboardCapitalization, imeAction an ImeAction, keyboardType a KeyboardType; the value-class getters' hash
// suffixes are left out of their names).
package androidx.compose.ui.text.input;

/**
 * Compose's ImeOptions is a class, and it uses Compose's own LocaleList for hint locales.
 */
public interface ImeOptions {
    boolean getAutoCorrect();

    int getCapitalization();

    android.os.LocaleList getHintLocales();

    int getImeAction();

    int getKeyboardType();

    Object getPlatformImeOptions();

    boolean getSingleLine();
}
