// Stand-in for androidx.interpolator.view.animation.FastOutSlowInInterpolator (obfuscated name F1.b_2).
package F1;

public class b_2 extends d_2 {
    public b_2() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
