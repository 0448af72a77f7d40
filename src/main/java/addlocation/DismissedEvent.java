package addlocation;

import app.functional.InvokeFunction0;

import kotlin.jvm.internal.Lambda;

/**
 * Dismissal is reported as IdleEvent, the same event other flows end with.
 */
final class DismissedEvent extends Lambda implements InvokeFunction0 {

    static final DismissedEvent INSTANCE = new DismissedEvent();

    DismissedEvent() {
        super(0);
    }

    public final AddLocationViewModel.UiEvent invoke() {
        return AddLocationViewModel.UiEvent.IdleEvent.INSTANCE;
    }
}
