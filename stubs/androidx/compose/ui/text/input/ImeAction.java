// Stand-in for androidx.compose.ui.text.input.ImeAction, a Kotlin value class: an action is an int.
// Its JVM names equals-impl0 and the Companion's getters with a hash suffix are not Java names: here they are
// equalsImpl0 and getDefault ..., with the same parameters.
package androidx.compose.ui.text.input;

/**
 * Compose's Companion also has Unspecified, which this one lacks.
 */
public final class ImeAction {
    public static final Companion Companion = new Companion();

    private ImeAction() {
    }

    public static boolean equalsImpl0(int action, int other) {
        return action == other;
    }

    public static final class Companion {
        private Companion() {
        }

        public int getDefault() {
            return 1;
        }

        public int getDone() {
            return 7;
        }

        public int getGo() {
            return 2;
        }

        public int getNext() {
            return 6;
        }

        public int getNone() {
            return 0;
        }

        public int getPrevious() {
            return 5;
        }

        public int getSearch() {
            return 3;
        }

        public int getSend() {
            return 4;
        }
    }
}
