// Stand-in for androidx.interpolator.view.animation.LinearOutSlowInInterpolator.
package androidx.interpolator.view.animation;

public class LinearOutSlowInInterpolator extends LookupTableInterpolator {
    public LinearOutSlowInInterpolator() {
        super(0f, 0f, 0.2f, 1f);
    }
}
