// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (obfuscated name
// androidx.compose.foundation.layout.h_2; a = INSTANCE).
package androidx.compose.foundation.layout;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
