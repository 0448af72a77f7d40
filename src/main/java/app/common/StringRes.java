package app.common;

/**
 * String ids of the task list pages (PlayFragment), mapped onto the app's R.
 */
public final class StringRes {
    private StringRes() {}

    public static final int titleCurrent = fp.oblanor.R.string.tasks_empty_current;
    public static final int titleOther = fp.oblanor.R.string.tasks_empty_other;
    public static final int confirmMessage = fp.oblanor.R.string.tasks_delete_all_confirm;
    public static final int confirmButton = fp.oblanor.R.string.tasks_delete_all_button;
    public static final int cancelButton = fp.oblanor.R.string.tasks_delete_all_cancel;
}
