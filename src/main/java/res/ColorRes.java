package res;

/** Colours of DaySelectionView; a map onto fp.oblanor.R.color. */
public final class ColorRes {
    private ColorRes() {}

    public static final int selectedBackground = fp.oblanor.R.color.day_selected_background;
    public static final int selectedText = fp.oblanor.R.color.day_selected_text;
    public static final int unselectedText = fp.oblanor.R.color.day_unselected_text;
}
