// Stand-in for androidx.compose.ui.Alignment (with Horizontal, Vertical and the Companion's values). An alignment is
// an android.view.Gravity value. Which Companion getter the recovered Java calls is which is a guess, from the types
// the callers need and Compose's defaults (a Column's Start, a Box's TopStart, a Row's Top). Kotlin callers read the
// values as static fields.
package androidx.compose.ui;

import android.view.Gravity;

/**
 * A Gravity holder; Compose's Alignment is an interface computing offsets from sizes and layout
 * direction.
 */
public class Alignment {
    public static final Companion Companion = new Companion();

    public static final Alignment TopStart = Companion.getTopStart();
    public static final Alignment Center = new Alignment(Gravity.CENTER);
    public static final Alignment CenterStart = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final Alignment CenterEnd = new Alignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final Horizontal Start = Companion.getStart();
    public static final Horizontal CenterHorizontally = Companion.getCenterHorizontally();
    public static final Vertical CenterVertically = Companion.getCenterVertically();

    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }

    public static final class Horizontal {
        public final int gravity;

        public Horizontal(int gravity) {
            this.gravity = gravity;
        }
    }

    public static final class Vertical {
        public final int gravity;

        public Vertical(int gravity) {
            this.gravity = gravity;
        }
    }

    /**
     * Offers five values; Compose's Companion has nine two-dimensional, three horizontal and three
     * vertical ones.
     */
    public static final class Companion {
        private Companion() {
        }

        public Horizontal getStart() {
            return new Horizontal(Gravity.START);
        }

        public Horizontal getCenterHorizontally() {
            return new Horizontal(Gravity.CENTER_HORIZONTAL);
        }

        public Vertical getTop() {
            return new Vertical(Gravity.TOP);
        }

        public Vertical getCenterVertically() {
            return new Vertical(Gravity.CENTER_VERTICAL);
        }

        public Alignment getTopStart() {
            return new Alignment(Gravity.TOP | Gravity.START);
        }
    }
}
