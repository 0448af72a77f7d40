package h5;

/** Layout ids (MainActivity and app/binding); a map onto fp.oblanor.R.layout. */
public final class LayoutRes {
    private LayoutRes() {}

    public static final int activityMain = fp.oblanor.R.layout.activity_main;
    public static final int item_image = fp.oblanor.R.layout.item_image;
    public static final int label = fp.oblanor.R.layout.label;
    public static final int record_screen = fp.oblanor.R.layout.record_screen;
    public static final int recycler_screen = fp.oblanor.R.layout.recycler_screen;
    public static final int scroll_hms = fp.oblanor.R.layout.scroll_hms;
    public static final int seek_bar = fp.oblanor.R.layout.seek_bar;
    public static final int settings = fp.oblanor.R.layout.settings;
}
