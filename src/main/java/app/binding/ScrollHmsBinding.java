/*
 * Binds the scroll_hms layout, a ConstraintLayout root holding four Guidelines, a ScrollHmsPicker
 * and a Lottie loading animation. bind looks the six children up one by one and leaves the labeled
 * block with the current id the moment any of them is null. Otherwise it casts the root and builds
 * the binding. inflate inflates unattached, optionally adds the result to parent and defers to
 * bind.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import fp.oblanor.screen.scrollhms.ScrollHmsPicker;

import androidx.viewbinding.ViewBindings;

public final class ScrollHmsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from center_horizontal_parent, the first id bind checks.
     */
    @NonNull
    public final Guideline startGuideline;

    /**
     * Filled from center_vertical_parent.
     */
    @NonNull
    public final Guideline topGuideline;

    /**
     * Filled from end_guideline_offset.
     */
    @NonNull
    public final Guideline endGuideline;

    /**
     * Filled from start_guideline_offset. That id lands in this slot while startGuideline takes
     * center_horizontal_parent.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ScrollHmsPicker timePicker;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    private ScrollHmsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
            @NonNull Guideline endGuideline, @NonNull Guideline bottomGuideline,
            @NonNull ScrollHmsPicker timePicker, @NonNull LottieAnimationView loadingAnimation) {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.timePicker = timePicker;
        this.loadingAnimation = loadingAnimation;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollHmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies parent's layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.scroll_hms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollHmsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.center_horizontal_parent;
            Guideline centerHorizontalParent = (Guideline) ViewBindings.findChildViewById(rootView, id);
            // The fixed order decides which id the error reports when several are absent. For
            // example, if both centre guidelines are absent, only center_horizontal_parent is
            // named.
            if (centerHorizontalParent == null) {
                break missingId;
            }

            id = R.id.center_vertical_parent;
            Guideline centerVerticalParent = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (centerVerticalParent == null) {
                break missingId;
            }

            id = R.id.end_guideline_offset;
            Guideline endGuidelineOffset = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuidelineOffset == null) {
                break missingId;
            }

            id = R.id.start_guideline_offset;
            Guideline startGuidelineOffset = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuidelineOffset == null) {
                break missingId;
            }

            id = R.id.timePicker;
            // This cast needs the view under timePicker to be the app's ScrollHmsPicker class or a
            // subclass.
            ScrollHmsPicker timePicker = (ScrollHmsPicker) ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            // Arguments reach the constructor by position. The root cast comes last, after all six
            // lookups, so a wrong root class shows only when every child exists.
            return new ScrollHmsBinding((ConstraintLayout) rootView, centerHorizontalParent,
                    centerVerticalParent, endGuidelineOffset, startGuidelineOffset, timePicker,
                    loadingAnimation);
        }
        // The label missingId and this String share a name. Java keeps labels in their own
        // namespace, so both are legal and refer to different things.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
