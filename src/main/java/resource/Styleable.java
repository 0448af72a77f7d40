package resource;

/** ScrollHmsPicker's styleable attributes; a map onto fp.oblanor.R.styleable. */
public final class Styleable {
    private Styleable() {}

    public static final int[] ScrollHmsPicker = fp.oblanor.R.styleable.ScrollHmsPicker;
    public static final int ScrollHmsPicker_normalTextColor = fp.oblanor.R.styleable.ScrollHmsPicker_normalTextColor;
    public static final int ScrollHmsPicker_selectedTextColor = fp.oblanor.R.styleable.ScrollHmsPicker_selectedTextColor;
}
