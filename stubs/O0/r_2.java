// Stand-in for androidx.compose.ui.text.input.ImeAction (obfuscated name O0.r_2; b = Companion, m = equals-impl).
// An ImeAction is an int.
package O0;

public final class r_2 {
    public static final a_2 b = new a_2();

    private r_2() {
    }

    public static boolean m(int action, int other) {
        return action == other;
    }

    public static final class a_2 {
        private a_2() {
        }

        /** Default. */
        public int a() {
            return 1;
        }

        /** Done. */
        public int b() {
            return 7;
        }

        /** Go. */
        public int c() {
            return 2;
        }

        /** Next. */
        public int d() {
            return 6;
        }

        /** None. */
        public int e() {
            return 0;
        }

        /** Previous. */
        public int f() {
            return 5;
        }

        /** Search. */
        public int g() {
            return 3;
        }

        /** Send. */
        public int h() {
            return 4;
        }
    }
}
