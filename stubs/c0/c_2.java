// Stand-in for androidx.compose.ui.Alignment (obfuscated name c0.c_2; a = Companion, b_2 = Horizontal, c_3 = Vertical).
// An alignment is an android.view.Gravity value. Which getter of the Companion is which is a guess, from the types
// the callers need and Compose's defaults (a Column's Start, a Box's TopStart, a Row's Top).
package c0;

import android.view.Gravity;

public class c_2 {
    public static final a_2 a = new a_2();

    public final int gravity;

    public c_2(int gravity) {
        this.gravity = gravity;
    }

    public static final class b_2 {
        public final int gravity;

        public b_2(int gravity) {
            this.gravity = gravity;
        }
    }

    public static final class c_3 {
        public final int gravity;

        public c_3(int gravity) {
            this.gravity = gravity;
        }
    }

    public static final class a_2 {
        private a_2() {
        }

        /** Start. */
        public b_2 f() {
            return new b_2(Gravity.START);
        }

        /** CenterHorizontally. */
        public b_2 j() {
            return new b_2(Gravity.CENTER_HORIZONTAL);
        }

        /** Top. */
        public c_3 h() {
            return new c_3(Gravity.TOP);
        }

        /** CenterVertically. */
        public c_3 k() {
            return new c_3(Gravity.CENTER_VERTICAL);
        }

        /** TopStart. */
        public c_2 n() {
            return new c_2(Gravity.TOP | Gravity.START);
        }
    }
}
