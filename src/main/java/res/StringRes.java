package res;

/** String ids (settings option mappers, FeedbackDialog, picker, intro, add-location buttons); a map onto fp.oblanor.R.string. */
public final class StringRes {
    private StringRes() {}

    public static final int ALARM_STREAM = fp.oblanor.R.string.stream_alarm;
    public static final int RING_STREAM = fp.oblanor.R.string.stream_ring;
    public static final int MEDIA_STREAM = fp.oblanor.R.string.stream_media;
    public static final int AM_PM_FORMAT = fp.oblanor.R.string.time_format_am_pm;
    public static final int HOURS24_FORMAT = fp.oblanor.R.string.time_format_24h;
    public static final int SYSTEM_DEFAULT_THEME = fp.oblanor.R.string.theme_system_default;
    public static final int DAY_THEME = fp.oblanor.R.string.theme_day;
    public static final int DARK_THEME = fp.oblanor.R.string.theme_dark;
    public static final int PICKER_MODE_TIMER = fp.oblanor.R.string.picker_mode_timer;
    public static final int PICKER_MODE_CLOCK = fp.oblanor.R.string.picker_mode_clock;
    public static final int FEEDBACK_TITLE = fp.oblanor.R.string.feedback_title;
    public static final int SUBMIT_BUTTON = fp.oblanor.R.string.feedback_submit;
    public static final int CANCEL_BUTTON = fp.oblanor.R.string.feedback_cancel;
    public static final int cancelText = fp.oblanor.R.string.add_location_cancel;
    public static final int confirmText = fp.oblanor.R.string.add_location_confirm;
    public static final int iconText = fp.oblanor.R.string.add_location_icon;
    public static final int clockHoursLabel = fp.oblanor.R.string.picker_clock_hours;
    public static final int clockMinutesLabel = fp.oblanor.R.string.picker_clock_minutes;
    public static final int timerDaysLabel = fp.oblanor.R.string.picker_timer_days;
    public static final int timerHoursLabel = fp.oblanor.R.string.picker_timer_hours;
    public static final int timerMinutesLabel = fp.oblanor.R.string.picker_timer_minutes;
    public static final int dayLabelPattern = fp.oblanor.R.string.picker_day_label_pattern;
    public static final int datePattern = fp.oblanor.R.string.picker_date_pattern;
    public static final int dayLabelFormat = fp.oblanor.R.string.recurrence_day_label_format;
    public static final int introLargeTargetText = fp.oblanor.R.string.intro_large_target;
    public static final int introMediumTargetText = fp.oblanor.R.string.intro_medium_target;
    public static final int introSmallTargetText = fp.oblanor.R.string.intro_small_target;
    public static final int tooltipText = fp.oblanor.R.string.tooltip_text;
}
