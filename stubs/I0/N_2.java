// Stand-in for androidx.compose.ui.text.TextRange (obfuscated name I0.N_2): a range packed in a long, start in the
// high 32 bits, end in the low ones; n = getStart-impl, i = getEnd-impl.
package I0;

public final class N_2 {
    private N_2() {
    }

    public static int n(long range) {
        return (int) (range >> 32);
    }

    public static int i(long range) {
        return (int) range;
    }
}
