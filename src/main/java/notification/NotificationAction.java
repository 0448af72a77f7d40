/*
 * Bundles what one notification button needs into an immutable value; toString prints all three
 * fields, the intent through its own toString.
 */
package notification;

import android.app.PendingIntent;

/**
 * One button of a notification: its icon, its title and the intent it sends.
 */
public final class NotificationAction {
    private final int icon;
    private final String title;
    private final PendingIntent intent;

    /**
     * No argument is checked; a null title or intent is stored as given and printed as null.
     */
    public NotificationAction(int icon, String title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final PendingIntent getIntent() {
        return this.intent;
    }

    @Override
    public String toString() {
        return "NotificationAction(icon=" + this.icon + ", title=" + this.title + ", intent=" + this.intent + ")";
    }
}
