// Stand-in for androidx.interpolator.view.animation.FastOutLinearInInterpolator.
package androidx.interpolator.view.animation;

public class FastOutLinearInInterpolator extends LookupTableInterpolator {
    public FastOutLinearInInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
