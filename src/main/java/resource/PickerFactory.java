package resource;

/** The picker wheels' font (named PickerFactory by the caller's import); a map onto fp.oblanor.R.font. */
public final class PickerFactory {
    private PickerFactory() {}

    public static final int PickerFactoryCompanion = fp.oblanor.R.font.picker_font;
}
