package app.res;

/** Colours (TabPanelController, LocationAdapter); a map onto fp.oblanor.R.color. */
public final class ColorRes {
    private ColorRes() {}

    public static final int accent = fp.oblanor.R.color.accent;
    public static final int textSecondary = fp.oblanor.R.color.text_secondary;
}
