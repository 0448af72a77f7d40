// Stand-in for androidx.compose.foundation.layout.PaddingValues: what a Scaffold hands its body; the stand-in's
// Scaffold (androidx.compose.material.ScaffoldKt) puts the body below the top bar, so there is nothing to pad.
package androidx.compose.foundation.layout;

public final class PaddingValues {
    public PaddingValues() {
    }
}
