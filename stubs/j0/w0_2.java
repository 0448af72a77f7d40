// Stand-in for androidx.compose.ui.graphics.Color (obfuscated name j0.w0_2; b = its Companion). A colour is a long:
// the ARGB int in the low 32 bits and bit 32 set; 0 is Unspecified.
package j0;

public final class w0_2 {
    public static final a_2 b = new a_2();

    private w0_2() {
    }

    public static long of(int argb) {
        return (1L << 32) | (argb & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long color) {
        return (color >>> 32) != 0;
    }

    public static int argb(long color) {
        return (int) color;
    }

    /** Which colours b() and d() are is a guess (the metadata screen's background and top bar). */
    public static final class a_2 {
        private a_2() {
        }

        /** White. */
        public long b() {
            return of(0xFFFFFFFF);
        }

        /** LightGray. */
        public long d() {
            return of(0xFFCCCCCC);
        }
    }
}
