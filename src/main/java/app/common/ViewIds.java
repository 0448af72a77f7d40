package app.common;

/**
 * View ids the task list pages (PlayFragment) name, mapped onto the app's R.
 */
public final class ViewIds {
    private ViewIds() {}

    public static final int BUTTON_CONTAINER = fp.oblanor.R.id.empty_container;
}
