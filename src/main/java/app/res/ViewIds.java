package app.res;

/** View ids of the locations list rows; a map onto fp.oblanor.R.id. */
public final class ViewIds {
    private ViewIds() {}

    public static final int title = fp.oblanor.R.id.title;
    public static final int icon = fp.oblanor.R.id.icon;
}
