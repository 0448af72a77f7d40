package fp.oblanor.infrastructure.playservice;

import kotlin.jvm.functions.Function1;

import S5.o_2;

/**
 * Returns the negation of d() on the o_2 value. It holds no state, so the single INSTANCE is
 * shared.
 */
final class NotificationNotDismissed implements Function1 {
    static final NotificationNotDismissed INSTANCE = new NotificationNotDismissed();

    @Override
    public Object invoke(Object o) {
        o_2 notification = (o_2) o;
        return !notification.d();
    }
}
