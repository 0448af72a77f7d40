package addlocation;

import app.functional.InvokeFunction0;

import kotlin.jvm.internal.Lambda;

/**
 * Posted when loading ends. Each call builds a new KeepScreenOn(false) event.
 */
final class KeepScreenOnFalseEvent extends Lambda implements InvokeFunction0 {

    static final KeepScreenOnFalseEvent INSTANCE = new KeepScreenOnFalseEvent();

    KeepScreenOnFalseEvent() {
        super(0);
    }

    public final AddLocationViewModel.UiEvent invoke() {
        return new AddLocationViewModel.UiEvent
                .KeepScreenOn(false);
    }
}
