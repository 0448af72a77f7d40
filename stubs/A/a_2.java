// Stand-in for androidx.compose.foundation.layout.Arrangement (obfuscated name A.a_2; a = INSTANCE). An arrangement
// places the children along a column's or a row's main axis: at its start, centre or end, or spread apart.
// Which getter is which is a guess: f = Top (a Column's default), e = Start (a Row's default), d = SpaceBetween.
package A;

import android.view.Gravity;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public Spaced d() {
        return new Spaced(0, true);
    }

    public Spaced e() {
        return new Spaced(0, false);
    }

    public Spaced f() {
        return new Spaced(0, false);
    }

    public static final class Spaced {
        final int position;
        public final boolean between;

        /** position 0 = start, 1 = centre, 2 = end of the main axis; between = SpaceBetween. */
        public Spaced(int position, boolean between) {
            this.position = position;
            this.between = between;
        }

        /** The LinearLayout gravity for a column (vertical) or a row. */
        public int gravity(boolean vertical) {
            if (position == 1) {
                return vertical ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL;
            }
            if (position == 2) {
                return vertical ? Gravity.BOTTOM : Gravity.END;
            }
            return vertical ? Gravity.TOP : Gravity.START;
        }
    }
}
