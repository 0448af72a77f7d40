// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt: RectangleShape, the default shape of a background; the
// stand-in draws any shape that is not a RoundedCornerShape as a rectangle.
package androidx.compose.ui.graphics;

public final class RectangleShapeKt {
    /**
     * A plain Object; Compose's RectangleShape implements Shape.
     */
    private static final Object RECTANGLE = new Object() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private RectangleShapeKt() {
    }

    public static Object getRectangleShape() {
        return RECTANGLE;
    }
}
