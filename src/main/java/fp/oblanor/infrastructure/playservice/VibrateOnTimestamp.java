/*
 * Runs once per interval tick during playback. It triggers a long vibration only when enabled,
 * which PlaybackService passes as playPreRing, and the vibrate preference are both true. It
 * returns Unit because Function1 must yield a value.
 */
package fp.oblanor.infrastructure.playservice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class VibrateOnTimestamp implements Function1 {
    private final boolean enabled;
    private final Boolean vibrate;
    private final PlaybackService service;

    VibrateOnTimestamp(final boolean enabled, final Boolean vibrate, PlaybackService service) {
        this.enabled = enabled;
        this.vibrate = vibrate;
        this.service = service;
    }

    @Override
    public Object invoke(Object tick) {
        if (enabled && vibrate) {
            service.getAppVibrator().triggerLongVibration();
        }

        return Unit.INSTANCE;
    }
}
