// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (obfuscated name K3.k_2): the corner radius of a shape, in pixels.
package K3;

public class k_2 {
    final float cornerSize;

    public k_2() {
        this(0f);
    }

    public k_2(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
