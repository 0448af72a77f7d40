// Stand-in for androidx.interpolator.view.animation.LinearOutSlowInInterpolator (obfuscated name F1.c_2).
package F1;

public class c_2 extends d_2 {
    public c_2() {
        super(0f, 0f, 0.2f, 1f);
    }
}
