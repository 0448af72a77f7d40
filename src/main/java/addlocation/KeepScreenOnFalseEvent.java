/*
 * Supplies a new KeepScreenOn(false) event each time it is invoked; the view model posts it from
 * the doFinally callback once the location request ends.
 */
package addlocation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class KeepScreenOnFalseEvent extends Lambda implements Function0 {

    static final KeepScreenOnFalseEvent INSTANCE = new KeepScreenOnFalseEvent();

    KeepScreenOnFalseEvent() {
        super(0);
    }

    public final AddLocationViewModel.UiEvent invoke() {
        return new AddLocationViewModel.UiEvent
                .KeepScreenOn(false);
    }
}
