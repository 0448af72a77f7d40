// Stand-in for androidx.compose.foundation.layout.PaddingValues (obfuscated name A.z_2): what a Scaffold hands its
// body; the stand-in's Scaffold (N.t0_2) puts the body below the top bar, so there is nothing to pad.
package A;

public final class z_2 {
    public z_2() {
    }
}
