package base;

/**
 * Base of the app's dialogs: a dialog fragment injected through dagger-android when attached.
 */
public abstract class BaseDialogFragment extends e5.d_2 {
}
