package resources;

/** Colours (AddLocationDialog, NotificationFactory); a map onto fp.oblanor.R.color. */
public final class ColorRes {
    private ColorRes() {}

    public static final int dialog_background = fp.oblanor.R.color.dialog_background;
    public static final int notificationColor = fp.oblanor.R.color.notification_color;
}
