package addlocation;

import app.functional.InvokeFunction0;

import kotlin.jvm.internal.Lambda;

/**
 * A shared factory posted on subscribe. Each call builds a new KeepScreenOn(true) event.
 */
final class KeepScreenOnTrueEvent extends Lambda implements InvokeFunction0 {

    static final KeepScreenOnTrueEvent INSTANCE = new KeepScreenOnTrueEvent();

    KeepScreenOnTrueEvent() {
        super(0);
    }

    public final AddLocationViewModel.UiEvent invoke() {
        return new AddLocationViewModel.UiEvent
                .KeepScreenOn(true);
    }
}
