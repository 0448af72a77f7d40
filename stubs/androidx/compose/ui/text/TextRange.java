// Stand-in for androidx.compose.ui.text.TextRange, a Kotlin value class: a range packed in a long, start in the high
// 32 bits, end in the low ones. Its JVM names getStart-impl and getEnd-impl are not Java names: here they are
// getStartImpl and getEndImpl, with the same parameter.
package androidx.compose.ui.text;

public final class TextRange {
    private TextRange() {
    }

    public static int getStartImpl(long range) {
        return (int) (range >> 32);
    }

    public static int getEndImpl(long range) {
        return (int) range;
    }
}
