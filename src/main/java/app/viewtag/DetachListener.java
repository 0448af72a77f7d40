package app.viewtag;

/**
 * Told when the view it was added to is released from its container.
 */
public interface DetachListener {
    void onDetach();
}
