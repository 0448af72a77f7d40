/*
 * Holds the listeners of one view; PoolingContainer keeps one instance in each view's tag and
 * forwards add, remove and release to it.
 */
package androidx.customview.poolingcontainer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Listeners are kept in add order, and duplicates are allowed.
 */
final class PoolingContainerListenerHolder {
    private final ArrayList listeners = new ArrayList();

    public final void addListener(PoolingContainerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    // Notifies the listeners from the last added to the first.
    public final void onRelease() {
        // With no listeners the last index is -1 and the loop does nothing. Walking downward means
        // a listener that removes itself in onRelease does not make another one be skipped.
        for (int i = CollectionsKt.getLastIndex(listeners); -1 < i; --i) {
            ((PoolingContainerListener)listeners.get(i)).onRelease();
        }
    }

    public final void removeListener(PoolingContainerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removes only the first equal entry, so a listener added twice stays registered once.
        listeners.remove(listener);
    }
}
