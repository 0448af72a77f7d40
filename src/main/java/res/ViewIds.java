package res;

/** View ids (app/binding, TapTargetTutorial; the intro targets are record-screen views: the record button, the picker, the option buttons and the panel arrow); a map onto fp.oblanor.R.id. */
public final class ViewIds {
    private ViewIds() {}

    public static final int closeButton = fp.oblanor.R.id.closeButton;
    public static final int confirmButton = fp.oblanor.R.id.confirmButton;
    public static final int titleText = fp.oblanor.R.id.titleText;
    public static final int container = fp.oblanor.R.id.container;
    public static final int divider = fp.oblanor.R.id.divider;
    public static final int imageView = fp.oblanor.R.id.imageView;
    public static final int primaryAnimation = fp.oblanor.R.id.primaryAnimation;
    public static final int secondaryAnimation = fp.oblanor.R.id.secondaryAnimation;
    public static final int tertiaryAnimation = fp.oblanor.R.id.tertiaryAnimation;
    public static final int daySelection = fp.oblanor.R.id.daySelection;
    public static final int summaryText = fp.oblanor.R.id.summaryText;
    public static final int saveButton = fp.oblanor.R.id.saveButton;
    public static final int textInput = fp.oblanor.R.id.textInput;
    public static final int introLargeTarget = fp.oblanor.R.id.container;
    public static final int introMediumTarget = fp.oblanor.R.id.snackbar_layout;
    public static final int introSmallTarget = fp.oblanor.R.id.options_layout;
    public static final int tooltipAnchor = fp.oblanor.R.id.menu_items_outer;
}
