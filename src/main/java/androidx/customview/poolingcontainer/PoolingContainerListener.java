/*
 * PoolingContainerListenerHolder calls onRelease on each listener, last added first.
 */
package androidx.customview.poolingcontainer;

/**
 * Told when the view it was added to is released from its container.
 */
public interface PoolingContainerListener {
    void onRelease();
}
