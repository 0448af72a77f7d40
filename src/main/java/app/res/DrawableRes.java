package app.res;

/** Drawables of the locations list; a map onto fp.oblanor.R.drawable. */
public final class DrawableRes {
    private DrawableRes() {}

    public static final int headerIcon = fp.oblanor.R.drawable.ic_location_header;
    public static final int location_crosshairs = fp.oblanor.R.drawable.ic_location_crosshairs;
}
