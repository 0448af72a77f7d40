/*
 * Walks the user through three views of one task row, in order: the subtitle, the play button and
 * the more button. Each TapTarget takes its title from a string resource and gets a radius through
 * TapTargetHelper. The sequence starts on the Activity that hosts the row's itemView. The caller's
 * onEndOrCancel runs whether the sequence finishes or is canceled, so both outcomes reach the
 * caller the same way.
 */
package app.play;

import fp.oblanor.R;
import android.app.Activity;

import app.common.TapTargetHelper;
import app.ui.ViewUtils;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import oblanor.infrastructure.ResourceStringProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaskTutorialPresenter {
    private final ResourceStringProvider stringsWrapper;

    public TaskTutorialPresenter(ResourceStringProvider stringsWrapper) {
        Intrinsics.checkNotNullParameter(stringsWrapper, "stringsWrapper");
        this.stringsWrapper = stringsWrapper;
    }

    public void showTutorial(TaskViewHolder viewHolder, final Function0 onEndOrCancel) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(onEndOrCancel, "onEndOrCancel");
        // The subtitle and more targets pass an empty description, while the play target uses the
        // title-only form of forView.
        TapTarget subtitleTarget = TapTarget.forView(viewHolder.getSubTitle(), this.stringsWrapper.getStringResource(R.string.tap_target_subtitle), "");
        Intrinsics.checkNotNullExpressionValue(subtitleTarget, "forView(...)");
        TapTarget playTarget = TapTarget.forView(viewHolder.getPlayButton(), this.stringsWrapper.getStringResource(R.string.tap_target_play));
        Intrinsics.checkNotNullExpressionValue(playTarget, "forView(...)");
        TapTarget moreTarget = TapTarget.forView(viewHolder.getMoreButton(), this.stringsWrapper.getStringResource(R.string.tap_target_more), "");
        Intrinsics.checkNotNullExpressionValue(moreTarget, "forView(...)");
        // The subtitle gets a much larger radius (120) than the two buttons (20 each).
        TapTarget wideSubtitleTarget = TapTargetHelper.withRadius(subtitleTarget, 120);
        TapTarget sizedPlayTarget = TapTargetHelper.withRadius(playTarget, 20);
        TapTarget sizedMoreTarget = TapTargetHelper.withRadius(moreTarget, 20);
        Activity activity = ViewUtils.getActivity(viewHolder.itemView);
        // continueOnCancel(true) lets a canceled step move on to the next target, and
        // considerOuterCircleCanceled(true) counts taps on the outer circle as a cancel.
        new TapTargetSequence(activity).targets(wideSubtitleTarget, sizedPlayTarget, sizedMoreTarget).continueOnCancel(true).considerOuterCircleCanceled(true).listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                onEndOrCancel.invoke();
            }

            // Individual steps need no handling; only the end of the sequence is reported.
            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget) {
                onEndOrCancel.invoke();
            }
        }).start();
    }
}
