package resource;

/** View ids of ScrollHmsPicker; a map onto fp.oblanor.R.id. */
public final class ViewIds {
    private ViewIds() {}

    public static final int picker_days = fp.oblanor.R.id.picker_days;
    public static final int picker_hours = fp.oblanor.R.id.picker_hours;
    public static final int picker_minutes = fp.oblanor.R.id.picker_minutes;
    public static final int picker_seconds = fp.oblanor.R.id.picker_seconds;
    public static final int text_days = fp.oblanor.R.id.text_days;
    public static final int text_hours = fp.oblanor.R.id.text_hours;
    public static final int text_minutes = fp.oblanor.R.id.text_minutes;
    public static final int text_seconds = fp.oblanor.R.id.text_seconds;
    public static final int day_center_text = fp.oblanor.R.id.day_center_text;
    public static final int hours_center_text = fp.oblanor.R.id.hours_center_text;
    public static final int minutes_center_text = fp.oblanor.R.id.minutes_center_text;
    public static final int seconds_center_text = fp.oblanor.R.id.seconds_center_text;
    public static final int colon_divider_hours = fp.oblanor.R.id.colon_divider_hours;
    public static final int colon_divider_seconds = fp.oblanor.R.id.colon_divider_seconds;
    public static final int hours_switch_mode_button = fp.oblanor.R.id.hours_switch_mode_button;
    public static final int minutes_center_anchor = fp.oblanor.R.id.minutes_center_anchor;
    public static final int minutes_center_alt_anchor = fp.oblanor.R.id.minutes_center_alt_anchor;
}
