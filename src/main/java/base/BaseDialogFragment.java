package base;

import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * Base of the app's dialogs: a dialog fragment injected through dagger-android when attached.
 */
public abstract class BaseDialogFragment extends DaggerAppCompatDialogFragment {
}
