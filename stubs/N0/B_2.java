// Stand-in for androidx.compose.ui.text.font.FontWeight (obfuscated name N0.B_2; w = Companion).
package N0;

public final class B_2 {
    public static final a_2 w = new a_2();

    public final int weight;

    private B_2(int weight) {
        this.weight = weight;
    }

    public static final class a_2 {
        private a_2() {
        }

        /** Bold (which weight f() is is a guess: the add-location dialog's title). */
        public B_2 f() {
            return new B_2(700);
        }
    }
}
