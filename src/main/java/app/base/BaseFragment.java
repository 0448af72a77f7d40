package app.base;

import dagger.android.support.DaggerFragment;

/**
 * Base of the panel's list fragments: a fragment injected through dagger-android when attached.
 */
public abstract class BaseFragment extends DaggerFragment {
}
