/*
 * Kotlin function object that returns true when a PlayStatus is not playing.
 * PlaybackRepositoryImpl.stop filters statuses through its shared INSTANCE. Other argument types
 * throw ClassCastException.
 */
package oblanor.infrastructure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NotPlayingPredicate extends Lambda implements Function1 {
    public static final NotPlayingPredicate INSTANCE = new NotPlayingPredicate();

    public final Boolean invoke(PlayStatus status) {
        return !status.getIsPlaying();
    }

    @Override
    public Object invoke(Object status) {
        return invoke((PlayStatus) status);
    }

    NotPlayingPredicate() {
        super(1);
    }
}
