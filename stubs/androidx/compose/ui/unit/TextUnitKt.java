// Stand-in for androidx.compose.ui.unit.TextUnitKt (getSp = Int.sp). A TextUnit is a long: the float bits of the sp
// value in the low 32 bits and bit 32 set; 0 is Unspecified.
package androidx.compose.ui.unit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long getSp(int value) {
        return (1L << 32) | (Float.floatToIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long textUnit) {
        return (textUnit >>> 32) != 0;
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
