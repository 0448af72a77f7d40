/*
 * Builds the NotificationModel for the pre-heat service's foreground notification, with a fixed
 * id, a title from string resources, no body text and no actions.
 */
package preheater;

import fp.oblanor.R;
import java.util.Collections;

import notification.NotificationModel;
import oblanor.infrastructure.NotificationIntentFactory;
import oblanor.infrastructure.ResourceStringProvider;

/**
 * The silent foreground notification shown while the pre-heat service gets a location.
 */
public final class PreHeaterNotificationModelFactory {
    /** Task ids start at 1, so this id never meets a task's notification. */
    public static final long NOTIFICATION_ID = Integer.MAX_VALUE;

    private final ResourceStringProvider stringsWrapper;
    private final NotificationIntentFactory notificationIntentFactory;

    public PreHeaterNotificationModelFactory(ResourceStringProvider stringsWrapper, NotificationIntentFactory notificationIntentFactory) {
        this.stringsWrapper = stringsWrapper;
        this.notificationIntentFactory = notificationIntentFactory;
    }

    public final NotificationModel create() {
        // The title is looked up on each call; the content intent comes from
        // createMainPendingIntent, and the two flags and the two trailing nulls go to
        // NotificationModel as they stand.
        return new NotificationModel(NOTIFICATION_ID, stringsWrapper.getStringResource(fp.oblanor.R.string.notification_preheat_title), "",
                R.color.notification_color, R.drawable.ic_notification, notificationIntentFactory.createMainPendingIntent(),
                Collections.emptyList(), true, false, null, null);
    }
}
