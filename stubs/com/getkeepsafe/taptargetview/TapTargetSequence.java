// Stand-in for com.getkeepsafe.taptargetview.TapTargetSequence (TapTargetView): shows no targets and finishes at once.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** start() shows nothing, so the sequence is over as soon as it starts and reports its finish. */
public class TapTargetSequence {
    final Activity activity;
    final List<TapTarget> targets = new ArrayList<>();
    boolean continueOnCancel;
    boolean considerOuterCircleCanceled;
    Listener listener;

    public TapTargetSequence(Activity activity) {
        this.activity = activity;
    }

    public TapTargetSequence targets(List<TapTarget> targets) {
        this.targets.addAll(targets);
        return this;
    }

    public TapTargetSequence targets(TapTarget... targets) {
        this.targets.addAll(Arrays.asList(targets));
        return this;
    }

    /**
     * start() ignores this; the real sequence goes on past a canceled target when it is set.
     */
    public TapTargetSequence continueOnCancel(boolean status) {
        continueOnCancel = status;
        return this;
    }

    /**
     * start() ignores this; the real sequence treats a tap outside the outer circle as a cancel
     * when it is set.
     */
    public TapTargetSequence considerOuterCircleCanceled(boolean status) {
        considerOuterCircleCanceled = status;
        return this;
    }

    public TapTargetSequence listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (listener != null) listener.onSequenceFinish();
    }

    public interface Listener {
        void onSequenceFinish();

        void onSequenceStep(TapTarget lastTarget, boolean targetClicked);

        void onSequenceCanceled(TapTarget lastTarget);
    }
}
