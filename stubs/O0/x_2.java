// Stand-in for androidx.compose.ui.text.input.KeyboardCapitalization (obfuscated name O0.x_2; b = Companion,
// i = equals-impl). A capitalization is an int.
package O0;

public final class x_2 {
    public static final a_2 b = new a_2();

    private x_2() {
    }

    public static boolean i(int capitalization, int other) {
        return capitalization == other;
    }

    public static final class a_2 {
        private a_2() {
        }

        /** Characters. */
        public int a() {
            return 1;
        }

        /** Sentences. */
        public int c() {
            return 3;
        }

        /** Words. */
        public int e() {
            return 2;
        }
    }
}
