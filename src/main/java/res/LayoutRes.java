package res;

/** Layout ids (app/binding); a map onto fp.oblanor.R.layout. */
public final class LayoutRes {
    private LayoutRes() {}

    public static final int editTextLayout = fp.oblanor.R.layout.edit_text;
    public static final int recurrenceLayout = fp.oblanor.R.layout.recurrence;
    public static final int textInputLayout = fp.oblanor.R.layout.text_input;
    public static final int textLayout = fp.oblanor.R.layout.text_view;
}
