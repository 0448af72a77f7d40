// Stand-in for androidx.core.view.ViewKt (obfuscated name androidx.core.view.g0_2; a = getAllViews: the view and
// all its descendants, depth first; b = getAncestors: the parents up to the root).
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class g0_2 {
    private g0_2() {
    }

    /** getAllViews */
    public static Sequence<View> a(View view) {
        List<View> out = new ArrayList<>();
        collect(view, out);
        return CollectionsKt.asSequence(out);
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** getAncestors */
    public static Sequence<ViewParent> b(View view) {
        List<ViewParent> out = new ArrayList<>();
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            out.add(p);
        }
        return CollectionsKt.asSequence(out);
    }
}
