// Stand-in for androidx.interpolator.view.animation.FastOutLinearInInterpolator (obfuscated name F1.a_2).
package F1;

public class a_2 extends d_2 {
    public a_2() {
        super(0.4f, 0f, 1f, 1f);
    }
}
