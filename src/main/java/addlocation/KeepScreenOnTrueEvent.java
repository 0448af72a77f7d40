/*
 * Supplies a new KeepScreenOn(true) event each time it is invoked; the view model posts it when
 * the location request is subscribed, together with showing loading.
 */
package addlocation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class KeepScreenOnTrueEvent extends Lambda implements Function0 {

    static final KeepScreenOnTrueEvent INSTANCE = new KeepScreenOnTrueEvent();

    KeepScreenOnTrueEvent() {
        super(0);
    }

    public final AddLocationViewModel.UiEvent invoke() {
        return new AddLocationViewModel.UiEvent
                .KeepScreenOn(true);
    }
}
