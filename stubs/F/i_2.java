// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (obfuscated name F.i_2; c = RoundedCornerShape(Dp)).
package F;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class i_2 {
    private i_2() {
    }

    public static RoundedCornerShape c(float size) {
        return new RoundedCornerShape(size, -1);
    }
}
