package h5;

/** String ids of MainActivity's dialog; a map onto fp.oblanor.R.string. */
public final class StringRes {
    private StringRes() {}

    public static final int dialogTitle = fp.oblanor.R.string.intro_dialog_title;
    public static final int dialogMessage = fp.oblanor.R.string.intro_dialog_message;
    public static final int positiveButton = fp.oblanor.R.string.main_dialog_ok;
}
