package h5;

/** OptionButton's styleable attributes (app:icon, app:title); a map onto fp.oblanor.R.styleable. */
public final class OptionStyleable {
    private OptionStyleable() {}

    public static final int[] OPTION_BUTTON = fp.oblanor.R.styleable.OptionButton;
    public static final int ICON = fp.oblanor.R.styleable.OptionButton_icon;
    public static final int TITLE = fp.oblanor.R.styleable.OptionButton_title;
}
