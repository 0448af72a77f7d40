package app.res;

/** String ids (task intro, locations, rename dialog); a map onto fp.oblanor.R.string. */
public final class StringRes {
    private StringRes() {}

    public static final int TAP_TARGET_SUBTITLE = fp.oblanor.R.string.tap_target_subtitle;
    public static final int TAP_TARGET_PLAY = fp.oblanor.R.string.tap_target_play;
    public static final int TAP_TARGET_MORE = fp.oblanor.R.string.tap_target_more;
    public static final int add_a_location = fp.oblanor.R.string.add_a_location;
    public static final int my_locations = fp.oblanor.R.string.my_locations;
    public static final int no_location_assigned = fp.oblanor.R.string.no_location_assigned;
    public static final int location_selected = fp.oblanor.R.string.location_selected;
    public static final int location_deleted = fp.oblanor.R.string.location_deleted;
    public static final int dialog_title = fp.oblanor.R.string.edit_label_title;
    public static final int apply = fp.oblanor.R.string.edit_label_apply;
    public static final int cancel = fp.oblanor.R.string.edit_label_cancel;
}
