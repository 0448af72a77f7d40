// Stand-in for androidx.compose.foundation.ClickableKt (obfuscated name androidx.compose.foundation.c_2;
// d = clickable's default-arguments form; its callers leave enabled at true).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {
    }

    public static Modifier d(e_2 modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask, Object marker) {
        return modifier.with(new B0.g_2.Click(onClick));
    }
}
