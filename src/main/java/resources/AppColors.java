package resources;

/** Colours of MetadataFragment; a map onto fp.oblanor.R.color. */
public final class AppColors {
    private AppColors() {}

    public static final int primary = fp.oblanor.R.color.primary;
}
