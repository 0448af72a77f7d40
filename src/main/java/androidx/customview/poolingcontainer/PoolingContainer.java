/*
 * Attaches release callbacks to views and marks views as pooling containers, keeping all state in
 * View tags under two resource-id keys. Listeners live in a PoolingContainerListenerHolder that
 * getPoolingContainerListenerHolder creates lazily in each view's tag; adding, removing and
 * releasing all go through it. The release calls walk a set of views and fire each holder's
 * listeners. The flag written by setPoolingContainer is read back by isPoolingContainer and by
 * isWithinPoolingContainer, which checks ancestors.
 */
package androidx.customview.poolingcontainer;

import fp.oblanor.R;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import java.util.Iterator;

/**
 * Stores per-view release listeners and the pooling-container flag in View tags, so no View
 * subclass is needed.
 */
public abstract class PoolingContainer {
    /**
     * View tag keys must be application resource ids.
     */
    private static final int poolingContainerListenerHolderTag;
    private static final int isPoolingContainerTag;

    static {
        // Resolved once when the class loads; the same two keys serve every view.
        poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag;
        isPoolingContainerTag = R.id.is_pooling_container_tag;
    }

    public static final void addPoolingContainerListener(View v, PoolingContainerListener listener) {
        // Null arguments are rejected here before any tag is read or written.
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The holder is created on first use, so adding a listener also writes the view's tag.
        getPoolingContainerListenerHolder(v).addListener(listener);
    }

    /**
     * Walks v itself as well as every descendant, so listeners added to v run too, each holder
     * firing its own listeners last-added first.
     */
    public static final void callPoolingContainerOnRelease(View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        // Every view from this iteration gets a holder, so views without listeners get an empty
        // one stored in their tag.
        for (Iterator iterator = ViewKt.getAllViews(v).iterator(); iterator.hasNext(); ) {
            View descendant = (View) iterator.next();
            getPoolingContainerListenerHolder(descendant).onRelease();
        }
    }

    /**
     * Only the direct children are released, not v itself and not grandchildren. For a child that
     * is a ViewGroup, its descendants' listeners are not called.
     */
    public static final void callPoolingContainerOnReleaseForChildren(ViewGroup v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        for (Iterator iterator = ViewGroupKt.getChildren(v).iterator(); iterator.hasNext(); ) {
            View child = (View) iterator.next();
            getPoolingContainerListenerHolder(child).onRelease();
        }
    }

    // Returns the holder stored in the view's tag, creating and storing one if missing.
    private static final PoolingContainerListenerHolder getPoolingContainerListenerHolder(View v) {
        int key = poolingContainerListenerHolderTag;
        // Anything other than a PoolingContainerListenerHolder stored under this key makes the cast throw
        // ClassCastException.
        PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder) v.getTag(key);
        // Storing the new holder makes later calls on the same view reuse it, so listeners added
        // once are found again on release.
        if (holder == null) {
            holder = new PoolingContainerListenerHolder();
            v.setTag(key, holder);
        }
        return holder;
    }

    public static final boolean isPoolingContainer(View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Object tag = v.getTag(isPoolingContainerTag);
        // A missing tag or a non-Boolean value reads as false.
        Boolean bool = tag instanceof Boolean ? (Boolean)tag : null;
        return bool != null ? bool.booleanValue() : false;
    }

    public static final boolean isWithinPoolingContainer(View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        // getAncestors starts at the parent, so a view flagged itself but with no flagged ancestor
        // gives false.
        for (Iterator iterator = ViewKt.getAncestors(v).iterator(); iterator.hasNext(); ) {
            ViewParent parent = (ViewParent) iterator.next();
            // Parents that are not Views are skipped. The loop stops at the first flagged parent.
            if (!(parent instanceof View) || !isPoolingContainer((View)parent)) {
                continue;
            }
            return true;
        }
        return false;
    }

    public static final void removePoolingContainerListener(View v, PoolingContainerListener listener) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // On a view with no holder yet, this first stores an empty holder and then removes
        // nothing.
        getPoolingContainerListenerHolder(v).removeListener(listener);
    }

    public static final void setPoolingContainer(View v, boolean value) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        // The flag is stored boxed, which isPoolingContainer relies on.
        v.setTag(isPoolingContainerTag, value);
    }
}
