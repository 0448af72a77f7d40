/*
 * Function1 adapter that passes a date picker's confirmed selection, a nullable Long, on to the
 * model's onPositiveButtonClicked function.
 */
package app.picker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DatePickerCallback extends Lambda implements Function1 {
    final DatePickerUiModel model;

    DatePickerCallback(DatePickerUiModel datePickerUiModel) {
        super(1);
        this.model = datePickerUiModel;
    }

    public final void onDateSelected(Long selection) {
        this.model.getOnPositiveButtonClicked().invoke(selection);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Long argument makes the cast throw ClassCastException.
        onDateSelected((Long) obj);
        return Unit.INSTANCE;
    }
}
