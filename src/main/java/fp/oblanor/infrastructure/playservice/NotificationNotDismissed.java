package fp.oblanor.infrastructure.playservice;

import kotlin.jvm.functions.Function1;

import io.reactivex.Notification;

/**
 * Returns the negation of isOnComplete() on the Notification value. It holds no state, so the single INSTANCE is
 * shared.
 */
final class NotificationNotDismissed implements Function1 {
    static final NotificationNotDismissed INSTANCE = new NotificationNotDismissed();

    @Override
    public Object invoke(Object value) {
        Notification notification = (Notification) value;
        return !notification.isOnComplete();
    }
}
