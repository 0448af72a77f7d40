package app.picker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
    public Object invoke(Object value) {
        onVoidResult((Void) value);
        return Unit.INSTANCE;
    }

    public final void onVoidResult(Void result) {
        RecordViewModel model = RecordFragment.getViewModel(fragment);
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }

        model.onReviewFinished();
    }
}
