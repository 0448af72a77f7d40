package resources;

/** Styles of MetadataFragment; a map onto fp.oblanor.R.style. */
public final class AppStyles {
    private AppStyles() {}

    public static final int dialog = fp.oblanor.R.style.DialogTheme;
}
