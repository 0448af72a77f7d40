/*
 * Supplies the event posted when the dialog is dismissed; invoking it returns the shared IdleEvent
 * rather than a dedicated dismiss event.
 */
package addlocation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissedEvent extends Lambda implements Function0 {

    static final DismissedEvent INSTANCE = new DismissedEvent();

    DismissedEvent() {
        super(0);
    }

    public final AddLocationViewModel.UiEvent invoke() {
        return AddLocationViewModel.UiEvent.IdleEvent.INSTANCE;
    }
}
