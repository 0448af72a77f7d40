// Stand-in for androidx.compose.ui.text.input.KeyboardType (obfuscated name O0.y_2; b = Companion, n = equals-impl).
// A keyboard type is an int.
package O0;

public final class y_2 {
    public static final a_2 b = new a_2();

    private y_2() {
    }

    public static boolean n(int type, int other) {
        return type == other;
    }

    public static final class a_2 {
        private a_2() {
        }

        /** Ascii. */
        public int a() {
            return 2;
        }

        /** Decimal. */
        public int b() {
            return 9;
        }

        /** Email. */
        public int c() {
            return 6;
        }

        /** Number. */
        public int d() {
            return 3;
        }

        /** NumberPassword. */
        public int e() {
            return 8;
        }

        /** Password. */
        public int f() {
            return 7;
        }

        /** Phone. */
        public int g() {
            return 4;
        }

        /** Text. */
        public int h() {
            return 1;
        }

        /** Uri. */
        public int j() {
            return 5;
        }
    }
}
