// Stand-in for androidx.compose.ui.unit.Dp (obfuscated name V0.i_2; l = constructor-impl): a Dp is its float value.
package V0;

public final class i_2 {
    private i_2() {
    }

    public static float l(float value) {
        return value;
    }
}
