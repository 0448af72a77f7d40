package resources;

/** Drawables of MetadataFragment; a map onto fp.oblanor.R.drawable. */
public final class AppDrawables {
    private AppDrawables() {}

    public static final int close = fp.oblanor.R.drawable.icon_close;
}
