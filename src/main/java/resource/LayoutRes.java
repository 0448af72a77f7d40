package resource;

/** Layout of ScrollHmsPicker; a map onto fp.oblanor.R.layout. */
public final class LayoutRes {
    private LayoutRes() {}

    public static final int scroll_hms_picker = fp.oblanor.R.layout.scroll_hms_picker;
}
