/*
 * Kotlin function object that returns its PlayStatus argument unchanged.
 * PlaybackRepositoryImpl.stop maps through the shared INSTANCE. The Object overload casts first,
 * so a non-PlayStatus argument throws ClassCastException.
 */
package oblanor.infrastructure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityPlayStatusMapper extends Lambda implements Function1 {
    public static final IdentityPlayStatusMapper INSTANCE = new IdentityPlayStatusMapper();

    public final Object invoke(PlayStatus status) {
        return status;
    }

    @Override
    public Object invoke(Object status) {
        return invoke((PlayStatus) status);
    }

    IdentityPlayStatusMapper() {
        super(1);
    }
}
