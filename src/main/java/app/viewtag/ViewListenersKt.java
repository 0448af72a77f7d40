package app.viewtag;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import java.util.Iterator;

/**
 * Stores per-view detach listeners and a boolean flag in View tags, so no View subclass is needed.
 */
public abstract class ViewListenersKt {
    /**
     * Both keys are copied from ResourceIds once, at class load; later changes to ResourceIds are
     * not seen here.
     */
    private static final int listenerHolderKey;
    private static final int flaggedKey;

    static {
        listenerHolderKey = ResourceIds.holderTagId;
        flaggedKey = ResourceIds.flagTagId;
    }

    public static final void addDetachListener(View v, DetachListener listener) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The holder is created on first use, so adding a listener also writes the view's tag.
        getListenerHolder(v).addListener(listener);
    }

    public static final void dispatchDetachToDescendants(View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        // Every view from this iteration gets a holder, so views without listeners get an empty
        // one stored in their tag.
        for (Iterator iterator = ViewKt.getAllViews(v).iterator(); iterator.hasNext(); ) {
            View descendant = (View) iterator.next();
            getListenerHolder(descendant).dispatchDetach();
        }
    }

    public static final void dispatchDetachToChildren(ViewGroup v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        for (Iterator iterator = ViewGroupKt.getChildren(v).iterator(); iterator.hasNext(); ) {
            View child = (View) iterator.next();
            getListenerHolder(child).dispatchDetach();
        }
    }

    // Returns the holder stored in the view's tag, creating and storing one if missing.
    private static final ViewListenerHolder getListenerHolder(View v) {
        int key = listenerHolderKey;
        // Anything other than a ViewListenerHolder stored under this key makes the cast throw
        // ClassCastException.
        ViewListenerHolder holder = (ViewListenerHolder) v.getTag(key);
        if (holder == null) {
            holder = new ViewListenerHolder();
            v.setTag(key, holder);
        }
        return holder;
    }

    public static final boolean isFlagged(View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Object tag = v.getTag(flaggedKey);
        // A missing tag or a non-Boolean value reads as false.
        Boolean bool = tag instanceof Boolean ? (Boolean)tag : null;
        return bool != null ? bool.booleanValue() : false;
    }

    public static final boolean hasFlaggedAncestor(View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        for (Iterator iterator = ViewKt.getAncestors(v).iterator(); iterator.hasNext(); ) {
            ViewParent parent = (ViewParent) iterator.next();
            // Parents that are not Views are skipped. The loop stops at the first flagged parent.
            if (!(parent instanceof View) || !isFlagged((View)parent)) {
                continue;
            }
            return true;
        }
        return false;
    }

    public static final void removeDetachListener(View v, DetachListener listener) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        getListenerHolder(v).removeListener(listener);
    }

    public static final void setFlagged(View v, boolean flagged) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        // The flag is stored boxed, which isFlagged relies on.
        v.setTag(flaggedKey, flagged);
    }
}
