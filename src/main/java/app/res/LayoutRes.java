package app.res;

/** Layouts of LocationAdapter; a map onto fp.oblanor.R.layout. */
public final class LayoutRes {
    private LayoutRes() {}

    public static final int locationHeader = fp.oblanor.R.layout.location_header;
    public static final int locationItem = fp.oblanor.R.layout.location_item;
}
