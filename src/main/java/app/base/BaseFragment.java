package app.base;

/**
 * Base of the panel's list fragments: a fragment injected through dagger-android when attached.
 */
public abstract class BaseFragment extends e5.BaseFragment {
}
