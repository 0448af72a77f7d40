package resource;

/** Dimens of ScrollHmsPicker (named TaskPayload by the caller's import); a map onto fp.oblanor.R.dimen. */
public final class TaskPayload {
    private TaskPayload() {}

    public static final int center_area_height = fp.oblanor.R.dimen.picker_center_area_height;
    public static final int center_text_height = fp.oblanor.R.dimen.picker_center_text_height;
}
