package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Closes whichever repeats popup the controller holds when invoked. It does nothing if none is open.
 */
final class ResetTimeDismissAction extends Lambda implements Function0 {
    ResetTimeDismissAction(RecordLocationController recordLocationController) {
        super(0);
        this.controller = recordLocationController;
    }

    public final void dismiss() {
        ListPopupWindow repeatsPopup = RecordLocationController.getRepeatsPopup(this.controller);
        if (repeatsPopup != null) {
            repeatsPopup.dismiss();
        }
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
    final RecordLocationController controller;
}
