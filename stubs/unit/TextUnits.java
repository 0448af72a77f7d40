// Stand-in for androidx.compose.ui.unit.TextUnitKt (invented package unit); hands on to V0.y_2.
package unit;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return V0.y_2.g(value);
    }
}
