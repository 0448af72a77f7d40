/*
 * Wraps the platform NotificationManager. The constructor creates two channels, show stores a
 * model and then posts the notification built from it, and cancelNotification drops both the model
 * and the posted notification. The models map is the shared state and its accessors are
 * synchronized, so a caller on another thread can read back the last model for an id, change it
 * and show it again. Building a notification uses only the model passed in.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import notification.NotificationAction;
import notification.NotificationModel;

/**
 * Builds, posts and cancels the app's notifications, and keeps the last model of each
 * notification id so later updates start from it. Alerting models (state true) go to the
 * reminder channel, silent ones to the tracking channel.
 */
public final class AppNotificationManager {
    /**
     * Channel ids persist on the device, so renaming them creates new channels and leaves the old
     * ones in system settings.
     */
    static final String CHANNEL_REMINDER = "reminders";
    static final String CHANNEL_TRACKING = "tracking";

    private final Context context;
    private final NotificationManager notificationManager;
    /**
     * Last model per id. Entries leave only through cancelNotification, so the map grows with
     * every distinct id that is prepared or shown.
     */
    private final Map<Long, NotificationModel> models = new LinkedHashMap<>();

    public AppNotificationManager(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions the builder's priority decides how
        // a notification behaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The recording itself is played by the app, so the reminder channel makes no sound.
            NotificationChannel reminders = new NotificationChannel(CHANNEL_REMINDER,
                    context.getString(fp.oblanor.R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_HIGH);
            reminders.setSound(null, null);
            // Re-creating an existing channel on each construction is allowed, but the platform
            // keeps the channel's current importance and sound.
            notificationManager.createNotificationChannel(reminders);
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_TRACKING,
                    context.getString(fp.oblanor.R.string.notification_channel_tracking), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** Keeps the model as the current one of its id without posting it. */
    public final synchronized void prepare(NotificationModel model) {
        models.put(model.getId(), model);
    }

    /** The last model kept for the id, or null. */
    public final synchronized NotificationModel getNotificationModel(long id) {
        return models.get(id);
    }

    public final void show(NotificationModel model) {
        prepare(model);
        // The long id is narrowed to int for the platform, so only its low 32 bits identify the
        // posted notification. cancelNotification narrows the same way, keeping the pair matched.
        // Only prepare holds the lock; notify runs outside it.
        notificationManager.notify((int) model.getId(), buildNotification(model));
    }

    public final synchronized void cancelNotification(long id) {
        // The model is removed too, so a later getNotificationModel for this id returns null.
        models.remove(id);
        notificationManager.cancel((int) id);
    }

    public final Notification buildNotification(NotificationModel model) {
        // Alerting models go to the high-importance reminder channel and all others to the
        // low-importance tracking channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, model.getAlerting() ? CHANNEL_REMINDER : CHANNEL_TRACKING)
                : new Notification.Builder(context);
        // setColor takes a color resource id resolved through the context. Silent models alert
        // only once, so repeated updates under the same id stay quiet, while alerting models alert
        // on every post.
        builder.setSmallIcon(model.getSmallIcon())
                .setContentTitle(model.getTitle())
                .setContentText(model.getSubtitle())
                .setColor(context.getColor(model.getColor()))
                .setContentIntent(model.getContentIntent())
                .setAutoCancel(model.getAutoCancel())
                .setOnlyAlertOnce(!model.getAlerting())
                .setCategory(model.getAlerting() ? Notification.CATEGORY_ALARM : Notification.CATEGORY_REMINDER);
        // Priority matters only below Android O, where channels do not exist.
        builder.setPriority(model.getAlerting() ? Notification.PRIORITY_HIGH : Notification.PRIORITY_LOW);
        if (model.getLargeImage() != null) {
            builder.setLargeIcon(Icon.createWithResource(context, model.getLargeImage()));
        }
        if (model.getFullScreenIntent() != null) {
            // The true argument is the builder's high-priority flag for the full-screen intent.
            builder.setFullScreenIntent(model.getFullScreenIntent(), true);
        }
        if (model.getActions() != null) {
            for (NotificationAction action : model.getActions()) {
                // Each action's icon is a drawable resource id wrapped as an Icon; a null action
                // list adds no actions.
                builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, action.getIcon()), action.getTitle(), action.getIntent()).build());
            }
        }
        return builder.build();
    }
}
