package resources;

/** String ids (notifications, AddLocationDialog); a map onto fp.oblanor.R.string. */
public final class StringRes {
    private StringRes() {}

    public static final int NOTIFICATION_CONTENT_MESSAGE = fp.oblanor.R.string.notification_content_message;
    public static final int NOTIFICATION_TITLE_TIME_LEFT = fp.oblanor.R.string.notification_title_time_left;
    public static final int actionCancel = fp.oblanor.R.string.notification_action_cancel;
    public static final int actionPlay = fp.oblanor.R.string.notification_action_play;
    public static final int actionStop = fp.oblanor.R.string.notification_action_stop;
    public static final int untitledTask = fp.oblanor.R.string.notification_untitled_task;
    public static final int add_location_title = fp.oblanor.R.string.add_location_title;
    public static final int location_loading_title = fp.oblanor.R.string.location_loading_title;
    public static final int location_loading_message = fp.oblanor.R.string.location_loading_message;
}
