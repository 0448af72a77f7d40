// Stand-in for androidx.compose.ui.text.input.KeyboardCapitalization, a Kotlin value class: a capitalization is an int.
// Its JVM names equals-impl0 and the Companion's getters with a hash suffix are not Java names: here they are
// equalsImpl0 and getCharacters ..., with the same parameters.
package androidx.compose.ui.text.input;

/**
 * Compose's Companion also has None and Unspecified, and this one has neither.
 */
public final class KeyboardCapitalization {
    public static final Companion Companion = new Companion();

    private KeyboardCapitalization() {
    }

    public static boolean equalsImpl0(int capitalization, int other) {
        return capitalization == other;
    }

    public static final class Companion {
        private Companion() {
        }

        public int getCharacters() {
            return 1;
        }

        public int getSentences() {
            return 3;
        }

        public int getWords() {
            return 2;
        }
    }
}
