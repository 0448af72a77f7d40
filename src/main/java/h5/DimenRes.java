package h5;

/** Float dimens of TimeFragment (read with ResourcesCompat.getFloat); a map onto fp.oblanor.R.dimen. */
public final class DimenRes {
    private DimenRes() {}

    public static final int selectedRatio = fp.oblanor.R.dimen.picker_selected_text_ratio;
    public static final int normalRatio = fp.oblanor.R.dimen.picker_normal_text_ratio;
}
