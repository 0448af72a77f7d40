// Stand-in for androidx.compose.ui.graphics.Color, a Kotlin value class: a colour is a long, the ARGB int in the low
// 32 bits and bit 32 set; 0 is Unspecified. The Companion's getters (JVM names getWhite-0d7_KjU ...) are getWhite and
// getLightGray here; which colours the recovered Java asks for is a guess (the metadata screen's background and top
// bar). Kotlin callers read Transparent as a static field.
package androidx.compose.ui.graphics;

public final class Color {
    public static final Companion Companion = new Companion();
    public static final long Transparent = of(0);

    private Color() {
    }

    public static long of(int argb) {
        // ARGB sits in the low half; Compose keeps an sRGB colour's ARGB in the upper 32 bits.
        return (1L << 32) | (argb & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long color) {
        return (color >>> 32) != 0;
    }

    public static int argb(long color) {
        return (int) color;
    }

    public static final class Companion {
        private Companion() {
        }

        public long getWhite() {
            return of(0xFFFFFFFF);
        }

        public long getLightGray() {
            return of(0xFFCCCCCC);
        }
    }
}
