package res;

/** Dimens of DaySelectionView; a map onto fp.oblanor.R.dimen. */
public final class DimenRes {
    private DimenRes() {}

    public static final int padding = fp.oblanor.R.dimen.day_padding;
}
