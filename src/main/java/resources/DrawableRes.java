package resources;

/** Notification icons (NotificationFactory); a map onto fp.oblanor.R.drawable. */
public final class DrawableRes {
    private DrawableRes() {}

    public static final int icNotification = fp.oblanor.R.drawable.ic_notification;
    public static final int icPlay = fp.oblanor.R.drawable.ic_play;
    public static final int icStop = fp.oblanor.R.drawable.ic_stop;
}
