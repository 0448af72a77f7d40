// Stand-in for androidx.compose.ui.text.input.KeyboardType, a Kotlin value class: a keyboard type is an int.
// Its JVM names equals-impl0 and the Companion's getters with a hash suffix are not Java names: here they are
// equalsImpl0 and getAscii ..., with the same parameters.
package androidx.compose.ui.text.input;

/**
 * Compose's Companion also has Unspecified, which this one lacks.
 */
public final class KeyboardType {
    public static final Companion Companion = new Companion();

    private KeyboardType() {
    }

    public static boolean equalsImpl0(int type, int other) {
        return type == other;
    }

    public static final class Companion {
        private Companion() {
        }

        public int getAscii() {
            return 2;
        }

        public int getDecimal() {
            return 9;
        }

        public int getEmail() {
            return 6;
        }

        public int getNumber() {
            return 3;
        }

        public int getNumberPassword() {
            return 8;
        }

        public int getPassword() {
            return 7;
        }

        public int getPhone() {
            return 4;
        }

        public int getText() {
            return 1;
        }

        public int getUri() {
            return 5;
        }
    }
}
