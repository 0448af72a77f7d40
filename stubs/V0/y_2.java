// Stand-in for androidx.compose.ui.unit.TextUnitKt (obfuscated name V0.y_2; g = Int.sp). A TextUnit is a long: the
// float bits of the sp value in the low 32 bits and bit 32 set; 0 is Unspecified.
package V0;

public final class y_2 {
    private y_2() {
    }

    public static long g(int value) {
        return (1L << 32) | (Float.floatToIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long textUnit) {
        return (textUnit >>> 32) != 0;
    }

    public static float sp(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
