package app.picker;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.widget.ImageView;

import fp.oblanor.R;
import app.ui.AnimatorListener;
import app.ui.AnimatorListenerDefaults;
import app.ui.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Clears the fab icon while the cancel animation plays and restores ic_record when it ends.
 */
public final class FabAnimationListener implements AnimatorListener {
    final LottieAnimationView animationView;

    final RecordFragment fragment;

    FabAnimationListener(LottieAnimationView animationView, RecordFragment fragment) {
        super();
        this.animationView = animationView;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        AnimatorListenerDefaults.onAnimationCancel(this, animator);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener removes itself from the view first, then the record icon is restored and the animation
        // view is hidden.
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.animationView.removeAnimatorListener(this);
        ImageView fab = RecordFragment.getFloatingActionButton(this.fragment);
        if (fab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingActionButton");
            fab = null;
        }

        fab.setImageResource(R.drawable.ic_record);
        ViewUtils.hide(this.animationView);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        AnimatorListenerDefaults.onAnimationRepeat(this, animator);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
        ImageView fab = RecordFragment.getFloatingActionButton(fragment);
        if (fab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingActionButton");
            fab = null;
        }

        // Resource 0 clears the fab image so it does not show under the animation.
        fab.setImageResource(0);
    }
}
