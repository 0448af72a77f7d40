package app.picker;

import I6.Function1;

import J6.Intrinsics;
import J6.Lambda;

/**
 * Calls onReviewFinished once the review launch task completes. The Void result is ignored.
 */
final class VoidResultCallback extends Lambda implements Function1 {
    final RecordFragment fragment;

    VoidResultCallback(RecordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object k(Object o) {
        onVoidResult((Void) o);
        return v6.Unit.a;
    }

    public final void onVoidResult(Void it) {
        RecordViewModel model = RecordFragment.getViewModel(fragment);
        if (model == null) {
            Intrinsics.s("viewModel");
            model = null;
        }

        model.onReviewFinished();
    }
}
