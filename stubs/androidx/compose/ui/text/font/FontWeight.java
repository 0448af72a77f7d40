// Stand-in for androidx.compose.ui.text.font.FontWeight. Which weight of the Companion the recovered Java asks for is a
// guess: Bold (the add-location dialog's title).
package androidx.compose.ui.text.font;

/**
 * Has no equals, so two getBold results are unequal here, where Compose compares weights.
 */
public final class FontWeight {
    public static final Companion Companion = new Companion();

    public final int weight;

    private FontWeight(int weight) {
        this.weight = weight;
    }

    public static final class Companion {
        private Companion() {
        }

        public FontWeight getBold() {
            return new FontWeight(700);
        }
    }
}
