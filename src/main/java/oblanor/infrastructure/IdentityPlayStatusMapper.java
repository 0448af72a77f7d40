package oblanor.infrastructure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton function that returns its PlayStatus argument unchanged. Any other argument type
 * throws ClassCastException.
 */
final class IdentityPlayStatusMapper extends Lambda implements Function1 {
    public static final IdentityPlayStatusMapper INSTANCE = new IdentityPlayStatusMapper();

    public final Object invoke(PlayStatus it) {
        return it;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PlayStatus) o);
    }

    IdentityPlayStatusMapper() {
        super(1);
    }
}
