/*
 * Describes everything needed to post one notification as an immutable value, from texts and
 * colour to intents, buttons and an optional large image. copy$default builds a changed copy by
 * taking, for each of the eleven parameters, either the old value or the passed one as a bit mask
 * says. toString leaves out the colour, small icon, content intent, auto-cancel flag and large
 * image.
 */
package notification;

import android.app.PendingIntent;

import java.util.List;

/**
 * What a posted notification shows. The id is the notification id (the task id); alerting is
 * whether it alerts with sound, which also picks its channel.
 */
public final class NotificationModel {
    private final long id;
    private final String title;
    private final String subtitle;
    private final int color;
    private final int smallIcon;
    private final PendingIntent contentIntent;
    /**
     * Stored as given, not copied, so later changes the caller makes to the list show through
     * getActions.
     */
    private final List<NotificationAction> actions;
    private final boolean autoCancel;
    private final boolean alerting;
    private final PendingIntent fullScreenIntent;
    /**
     * Boxed, so null is possible and callers must check before unboxing.
     */
    private final Integer largeImage;

    public NotificationModel(long id, String title, String subtitle, int color, int smallIcon, PendingIntent contentIntent, List<NotificationAction> actions, boolean autoCancel, boolean alerting, PendingIntent fullScreenIntent, Integer largeImage) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.smallIcon = smallIcon;
        this.contentIntent = contentIntent;
        this.actions = actions;
        this.autoCancel = autoCancel;
        this.alerting = alerting;
        this.fullScreenIntent = fullScreenIntent;
        this.largeImage = largeImage;
    }

    /**
     * Kotlin's copy with defaults: a set bit of mask keeps the model's value of that parameter
     * (bit 0 id ... bit 10 largeImage), a clear bit takes the argument.
     */
    public static NotificationModel copy$default(NotificationModel model, long id, String title, String subtitle, int color, int smallIcon, PendingIntent contentIntent, List actions, boolean autoCancel, boolean alerting, PendingIntent fullScreenIntent, Integer largeImage, int mask, Object marker) {
        // With mask 6, bits 1 and 2 are set, so title and subtitle come from model and the other
        // nine from the arguments; mask 0 uses every argument and mask 2047 returns an equal copy
        // of model.
        return new NotificationModel(
                (mask & 1) != 0 ? model.id : id,
                (mask & 2) != 0 ? model.title : title,
                (mask & 4) != 0 ? model.subtitle : subtitle,
                (mask & 8) != 0 ? model.color : color,
                (mask & 16) != 0 ? model.smallIcon : smallIcon,
                (mask & 32) != 0 ? model.contentIntent : contentIntent,
                (mask & 64) != 0 ? model.actions : actions,
                (mask & 128) != 0 ? model.autoCancel : autoCancel,
                (mask & 256) != 0 ? model.alerting : alerting,
                (mask & 512) != 0 ? model.fullScreenIntent : fullScreenIntent,
                (mask & 1024) != 0 ? model.largeImage : largeImage);
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getSmallIcon() {
        return this.smallIcon;
    }

    public final PendingIntent getContentIntent() {
        return this.contentIntent;
    }

    public final List<NotificationAction> getActions() {
        return this.actions;
    }

    public final boolean getAutoCancel() {
        return this.autoCancel;
    }

    public final boolean getAlerting() {
        return this.alerting;
    }

    public final PendingIntent getFullScreenIntent() {
        return this.fullScreenIntent;
    }

    public final Integer getLargeImage() {
        return this.largeImage;
    }

    @Override
    public String toString() {
        // Only some fields appear here, so two models that differ in colour or icon can print the
        // same text.
        return "NotificationModel(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", actions=" + this.actions + ", alerting=" + this.alerting + ", fullScreenIntent=" + this.fullScreenIntent + ")";
    }
}
