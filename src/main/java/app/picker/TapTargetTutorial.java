/*
 * Shows onboarding help over a view. showTutorial runs a three-step TapTargetSequence over
 * container, snackbar_layout and options_layout with radius values 160, 80 and 40. showTooltip
 * styles an object through TapTargetHelper with R.string.tooltip_text and hands it, together with
 * the menu_items_outer view, to a static call. All the IDs are looked up in the view passed in.
 */
package app.picker;

import fp.oblanor.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import oblanor.infrastructure.ResourceStringProvider;
import app.common.TapTargetHelper;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TapTargetTutorial {
    private final ResourceStringProvider stringsWrapper;


    public TapTargetTutorial(ResourceStringProvider stringsWrapper) {
        this.stringsWrapper = stringsWrapper;
    }

    public final void showTutorial(View view, Activity activity) {
        TapTarget largeTarget = TapTargetHelper.withRadius(TapTarget.forView(view.findViewById(R.id.container), stringsWrapper.getStringResource(R.string.intro_large_target)), 160);
        TapTarget smallTarget = TapTargetHelper.withRadius(TapTarget.forView(view.findViewById(R.id.options_layout), stringsWrapper.getStringResource(R.string.intro_small_target)), 40);

        // The small target is created before the medium one but shown last
        List targets = CollectionsKt.listOf(new TapTarget[]{
                largeTarget,
                TapTargetHelper.withRadius(TapTarget.forView(view.findViewById(R.id.snackbar_layout), stringsWrapper.getStringResource(R.string.intro_medium_target)), 80),
                smallTarget
        });

        // continueOnCancel keeps the sequence going after a cancel, and
        // considerOuterCircleCanceled counts a tap on the outer circle as a cancel, so such a tap
        // moves on to the next target instead of stopping.
        new TapTargetSequence(activity).targets(targets).continueOnCancel(true).considerOuterCircleCanceled(true).start();
    }

    public final void showTooltip(View view) {
        Context context = view.getContext();

        R4.l_2 tooltip = TapTargetHelper.styleTooltip(new R4.l_2.a_2(context)).P0(R4.a_2.END).r1(R.string.tooltip_text).a();
        View anchor = view.findViewById(R.id.menu_items_outer);

        R4.l_2.G0(tooltip, anchor, 0, 0, 6, null);
    }
}
