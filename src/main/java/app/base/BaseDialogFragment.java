package app.base;

import dagger.android.support.DaggerFragment;

/**
 * Base of the main screen's fragment: a fragment injected through dagger-android when attached.
 */
public abstract class BaseDialogFragment extends DaggerFragment {
}
