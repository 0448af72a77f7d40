// Stand-in for androidx.compose.ui.text.input.ImeOptions (obfuscated name O0.s_2), as its readers see it:
// b = autoCorrect, c = capitalization (O0.x_2), d = hintLocales, e = imeAction (O0.r_2), f = keyboardType (O0.y_2),
// g = platformImeOptions, h = singleLine.
package O0;

public interface s_2 {
    boolean b();

    int c();

    android.os.LocaleList d();

    int e();

    int f();

    Object g();

    boolean h();
}
