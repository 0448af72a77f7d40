package app.base;

/**
 * Base of the main screen's fragment: a fragment injected through dagger-android when attached.
 */
public abstract class BaseDialogFragment extends e5.BaseFragment {
}
