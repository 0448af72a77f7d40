// Stand-in for androidx.interpolator.view.animation.FastOutSlowInInterpolator.
package androidx.interpolator.view.animation;

public class FastOutSlowInInterpolator extends LookupTableInterpolator {
    public FastOutSlowInInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
